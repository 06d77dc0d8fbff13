/*
 * Holds one keyframe of a BoomView effect as start and end values for alpha, stroke width and
 * radius, each changing over its own duration after a shared start delay. update(currentTime)
 * recomputes the current color, stroke width and radius, and the getters return those cached
 * results, which stay zero until update has run once. The color takes its RGB from boom.color,
 * read again on every update. scaled derives a copy with stretched timing and a larger end radius.
 */
package torlatro.yongche.ui.view;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

class BoomKeyframe {
    private final long startDelay;
    private final float startAlpha;
    private final float endAlpha;
    private final float startStrokeWidth;
    private final float endStrokeWidth;
    private final float startRadius;
    private final float endRadius;
    final BoomView boom;
    private long alphaChangeDuration;
    private long strokeChangeDuration;
    private long radiusChangeDuration;
    /**
     * Shapes only the radius; while null, update falls back to the linear defaultInterpolator.
     */
    private Interpolator interpolator;
    private Interpolator defaultInterpolator;

    private int currentColor;
    private float currentStrokeWidth;
    private float currentRadius;

    public BoomKeyframe(BoomView boom, long alphaChangeDuration, long strokeChangeDuration,
                        long radiusChangeDuration, long startDelay,
                        float startAlpha, float endAlpha,
                        float startStrokeWidth, float endStrokeWidth,
                        float startRadius, float endRadius) {
        this.boom = boom;
        this.defaultInterpolator = new LinearInterpolator();
        this.alphaChangeDuration = alphaChangeDuration;
        this.strokeChangeDuration = strokeChangeDuration;
        this.radiusChangeDuration = radiusChangeDuration;

        this.startDelay = startDelay;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startStrokeWidth = startStrokeWidth;
        this.endStrokeWidth = endStrokeWidth;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    /**
     * Maps time to a 0..1 fraction: 0 up to and including startDelay, 1 from startDelay + duration
     * on, linear between; with delay 100 and duration 400, time 300 gives 200 / 400 = 0.5. A zero
     * duration never reaches the division, because any time past the delay already meets the
     * second check and returns 1.
     */
    private float computeProgress(long currentTime, long duration) {
        if (currentTime <= startDelay) {
            return 0f;
        }

        if (currentTime >= startDelay + duration) {
            return 1f;
        }

        long relativeTime = currentTime - startDelay;
        return (float) relativeTime / duration % 1f;
    }

    private float interpolate(float start, float end, float progress) {
        // Returns the endpoints exactly when progress is within 1e-6 of 1 or 0, so finished or
        // unstarted properties carry no float rounding.
        if (Math.abs(progress - 1f) <= 1e-6f) {
            return end;
        }

        if (Math.abs(progress - 0f) <= 1e-6f) {
            return start;
        }

        // Linear blend, e.g. start 10, end 30, progress 0.25 gives 10 + 20 * 0.25 = 15.
        float delta = end - start;
        return start + delta * progress;
    }

    public int getCurrentColor() {
        return currentColor;
    }

    public float getCurrentRadius() {
        return currentRadius;
    }

    public float getCurrentStrokeWidth() {
        return currentStrokeWidth;
    }

    public void update(long currentTime) {
        float alphaProgress = computeProgress(currentTime, alphaChangeDuration);
        // Alpha values are fractions scaled to 0..255 and truncated, e.g. 0.5 gives 127; the
        // result goes in the top byte while the lower 24 bits keep boom.color's RGB.
        int alpha = (int) (255 * interpolate(startAlpha, endAlpha, alphaProgress));
        currentColor = (alpha << 24) | (boom.color & 0x00FFFFFF);

        float strokeProgress = computeProgress(currentTime, strokeChangeDuration);
        currentStrokeWidth = interpolate(startStrokeWidth, endStrokeWidth, strokeProgress);

        float radiusProgress = computeProgress(currentTime, radiusChangeDuration);
        // Only the radius passes through the interpolator; alpha and stroke width always change
        // linearly.
        Interpolator curInterpolator = interpolator != null ? interpolator : defaultInterpolator;
        radiusProgress = curInterpolator.getInterpolation(radiusProgress);
        currentRadius = interpolate(startRadius, endRadius, radiusProgress);
    }

    /**
     * timeScale multiplies the three durations, delayScale the start delay and radiusScale only
     * the end radius; the long casts truncate, e.g. 333 * 0.5 gives 166. The copy starts without
     * this keyframe's interpolator and uses the linear default until setInterpolator is called on
     * it.
     */
    public BoomKeyframe scaled(float timeScale, float delayScale, float radiusScale) {
        long scaledAlphaChangeDuration = (long) (alphaChangeDuration * timeScale);
        long scaledStrokeChangeDuration = (long) (strokeChangeDuration * timeScale);
        long scaledRadiusChangeDuration = (long) (radiusChangeDuration * timeScale);

        long scaledStartDelay = (long) (startDelay * delayScale);

        float scaledEndRadius = endRadius * radiusScale;
        
        return new BoomKeyframe(boom, scaledAlphaChangeDuration, scaledStrokeChangeDuration, scaledRadiusChangeDuration,
                scaledStartDelay, 
                startAlpha, endAlpha, 
                startStrokeWidth, endStrokeWidth, 
                startRadius, scaledEndRadius);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public String toString() {
        return "Boom{" +
                "alphaChangeDuration=" + alphaChangeDuration +
                ", strokeChangeDuration=" + strokeChangeDuration +
                ", radiusChangeDuration=" + radiusChangeDuration +
                ", startDelay=" + startDelay +
                ", startAlpha=" + startAlpha +
                ", endAlpha=" + endAlpha +
                ", startStrokeWidth=" + startStrokeWidth +
                ", endStrokeWidth=" + endStrokeWidth +
                ", startRadius=" + startRadius +
                ", endRadius=" + endRadius +
                '}';
    }
}
