/*
 * FileWriter that can also report a sample size for given Options.
 */
package app.imagedecode;

public interface OptionsFileWriter extends FileWriter {
    int getSampleSize(Options options);
}
