/*
 * Declares an empty class with no fields, methods or behavior.
 */
package torlatro.yongche.ui.order.passenger;

class EmptyPlaceholder {
}
