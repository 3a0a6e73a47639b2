/*
 * Orders File objects by last-modified time, oldest first; the owner argument is not kept.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileLastModifiedComparator implements Comparator {
    public FileLastModifiedComparator(ComparatorOwner owner) {
    }

    @Override
    public int compare(Object f1, Object f2) {
        File file1 = (File) f1;
        File file2 = (File) f2;
        long time1 = file1.lastModified();
        long time2 = file2.lastModified();

        // Compares explicitly rather than subtracting, since a long difference cast to int could
        // overflow.
        return (time1 < time2) ? -1 : ((time1 == time2) ? 0 : 1);
    }
}
