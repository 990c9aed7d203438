// Stand-in for the Play services connection result type that dispatchers deliver.
package y5;

public interface ResultEvent {
}
