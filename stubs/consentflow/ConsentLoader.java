// Stand-in for the consent SDK's form loader (no consent form here).
package consentflow;

public class ConsentLoader {
}
