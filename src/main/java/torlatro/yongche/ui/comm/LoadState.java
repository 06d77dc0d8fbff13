/*
 * Two states naming whether content is Loading or Normal.
 */
package torlatro.yongche.ui.comm;

public enum LoadState {
    Loading,
    Normal
}
