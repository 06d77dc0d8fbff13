/*
 * Holds one int rank set by the constructor, visible only inside this package.
 */
package torlatro.yongche.event;

public class RankHolder {
    int rank;

    public RankHolder(int rank) {
        this.rank = rank;
    }
}
