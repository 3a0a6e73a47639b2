/*
 * Holds three fixed groups of fully qualified activity class names as public static arrays, which
 * callers pick from by group and index.
 */
package unnamed;

public final class ActivityClassNames {
    /**
     * Each group has four entries, so valid indexes run 0 to 3; the arrays are public and their
     * elements can be changed by any caller.
     */
    public static final String[] firstActivityNames = new String[]{
            "tom.jhy.rjr.WmaocrbrActivity",
            "tom.jhy.rjr.BcrjcActivity",
            "tom.jhy.rjr.VkjrhoActivity",
            "tom.jhy.rjr.WjxnufdActivity"
    };
    public static final String[] secondActivityNames = new String[]{
            "tom.jhy.rjr.FcoftlActivity",
            "tom.jhy.rjr.UpbjefActivity",
            "tom.jhy.rjr.HrcmActivity",
            "tom.jhy.rjr.KxzeActivity"
    };
    public static final String[] thirdActivityNames = new String[]{
            "tom.jhy.rjr.WfytvnActivity",
            "tom.jhy.rjr.HuuccrlrActivity",
            "tom.jhy.rjr.ZdvjtrcActivity",
            "tom.jhy.rjr.AmfemActivity"
    };
}
