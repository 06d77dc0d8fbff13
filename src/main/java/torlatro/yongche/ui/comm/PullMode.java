/*
 * Which pull directions are enabled: both, top only, bottom only, or none.
 */
package torlatro.yongche.ui.comm;

public enum PullMode {
    Both,
    Top,
    Bottom,
    Disable
}
