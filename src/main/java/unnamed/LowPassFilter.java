/*
 * Smooths a stream of 3D samples with a first-order low pass. Each new sample is weighted by how
 * much time has passed since the previous one.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * 低通滤波器
 */
public final class LowPassFilter {
    public static final double NANOS_TO_SECONDS = 1.0 / TimeUnit.NANOSECONDS.convert(1,
            TimeUnit.SECONDS);
    public final double timeConstant;
    public final Vector3 filtered = new Vector3();
    public final Vector3 input = new Vector3();
    public int sampleCount;
    public long lastTimestamp;

    /**
     * @param cutoffFrequency low pass filter的截止频率赫兹。
     */
    public LowPassFilter(double cutoffFrequency) {
        // RC = 1/(2πf), so a 1 Hz cutoff gives about 0.159 s.
        timeConstant = 1.0 / (2.0 * Math.PI * cutoffFrequency);
    }

    public final void update(Vector3 sample, long ts, double scaleFactor) {
        int count = ++sampleCount;

        // 第一个样本直接作为初始值
        if (count == 1) {
            filtered.set(sample);
            lastTimestamp = ts;
            return;
        }
        // Timestamps are in nanoseconds, and scaleFactor stretches the gap. A 20 ms gap at factor
        // 1 gives dt 0.02, and with a 1 Hz cutoff that makes alpha about 0.112.
        double dt = (double) (ts - lastTimestamp) * scaleFactor * NANOS_TO_SECONDS;
        double alpha = dt / (timeConstant + dt);
        filtered.scale(1 - alpha);
        input.set(sample);
        input.scale(alpha);
        filtered.set(filtered.x + input.x, filtered.y + input.y, filtered.z + input.z);
        lastTimestamp = ts;
    }

}
