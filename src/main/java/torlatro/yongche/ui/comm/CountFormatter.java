/*
 * Maps a raw count to a capped display number with three linear bands: up to the threshold, up to
 * 180000, and beyond.
 */
package torlatro.yongche.ui.comm;

public class CountFormatter {

    private final int maxCount;
    private final long threshold;

    public CountFormatter(int max) {
        maxCount = max;
        float value = (float) ((long) max * 100L) / 2.0F;
        // threshold is max × 50; for example, max 10 gives 500.
        threshold = (long) value;
    }

    public String formatCount(long count) {
        if (maxCount != 0) {
            if (count <= threshold)
                return String.valueOf((int) Math.ceil(count / 100.0F));

            // With max 10: a count of 300 returns ceil(3.0) = 3; a count of 1500 gives
            // ceil(1000/10000×3 + 5) = ceil(5.3) = 6, capped at 10.
            int result = (int) Math.ceil((float) (count - threshold) / 10000F * 3F + (float) maxCount / 2.0F);
            if (count <= 180000L)
                return String.valueOf(Math.min(result, maxCount));

            int temp = (int) ((double) result + Math.ceil((float) (count - 180000L) / 30000F * 3F));
            return String.valueOf(Math.min(temp, maxCount));
        } else {
            // A maximum of 0 always yields "0".
            return String.valueOf(0);
        }
    }
}
