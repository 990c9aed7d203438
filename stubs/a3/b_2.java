// Stand-in for the base of Kotlin's sequences facade chain (names shrunk).
package a3;

public class b_2 {
}
