/*
 * Holds consecutive integer resource IDs for the app's three XML resource files.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$xml {
    public static int backup_rules = 2132213760;
    public static int data_extraction_rules = 2132213761;
    public static int provider_paths = 2132213762;

    private R$xml() {
    }
}
