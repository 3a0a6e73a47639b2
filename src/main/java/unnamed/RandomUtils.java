package unnamed;

import java.util.Random;

public class RandomUtils {
    public static final Random random = new Random();

    /**
     * A number from min (included) to max (excluded).
     */
    public static int nextInt(int min, int max) {
        return min + random.nextInt(max - min);
    }
}
