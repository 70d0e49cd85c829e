/*
 * Thins bitrate readings into one shared static list: addSample keeps only some readings, and
 * drainSamples returns a copy of the list and empties it while holding the list's lock.
 */
package app.call.stats;

import java.util.ArrayList;

abstract public class BitrateHistory {

    // 添加数据的累积的次数
    public static int sampleCount = 0;
    // 两次添加时间间隔
    public static int sampleInterval = 10;
    // 采样阈值
    private static final int MAX_SAMPLE_COUNT = 200;
    // 保存码率值
    public static final ArrayList<Float> samples = new ArrayList<>();

    /**
     * 添加一个数据 构造走势图
     *
     * @param isEmpty 为 true 时记录 -1
     * @param value 码率值
     */
    public static synchronized void addSample(boolean isEmpty, float value) {

        final int count = ++sampleCount;
        final float sample = isEmpty ? -1.0f : value;

        // 累计间隔达到阈值时采样一次
        if (count * sampleInterval >= MAX_SAMPLE_COUNT) {
            sampleCount = 0;
            synchronized (samples) {
                samples.add(sample);
            }
        }
    }

    /**
     * 获取数据，并且将历史数据清空
     *
     * @return 返回的数据结果
     */
    public static ArrayList<Float> drainSamples() {
        synchronized (samples) {
            final ArrayList<Float> drained = new ArrayList<>(samples);
            samples.clear();
            return drained;
        }
    }

    public static int getThreshold() {
        return MAX_SAMPLE_COUNT;
    }

    /**
     * 设置采样间隔的时间
     *
     * @param interval 间隔时间
     */
    public static void setSampleInterval(int interval) {
        sampleInterval = interval;
    }
}
