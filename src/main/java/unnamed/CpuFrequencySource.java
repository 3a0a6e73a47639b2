package unnamed;

/**
 * Source of cpu frequencies.
 */
public interface CpuFrequencySource {
}
