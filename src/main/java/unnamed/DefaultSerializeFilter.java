/*
 * A SerializeFilter that declares no members of its own.
 */
package unnamed;

public class DefaultSerializeFilter implements SerializeFilter {
}
