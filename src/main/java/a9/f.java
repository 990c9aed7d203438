/*
 * Adds no members of its own and only passes on what its superclass declares.
 */
package a9;

public class f extends a3.b_2 {
}
