/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package torlatro.yongche.ui.view;

public interface NavigationMarker {
}
