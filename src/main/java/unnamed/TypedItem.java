/*
 * Base for items that report an integer type code through getType.
 */
package unnamed;

public abstract class TypedItem {

    public abstract int getType();

}
