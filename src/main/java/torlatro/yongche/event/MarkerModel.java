/*
 * An empty class: no fields and no methods, only the default constructor.
 */
package torlatro.yongche.event;

public class MarkerModel {
}
