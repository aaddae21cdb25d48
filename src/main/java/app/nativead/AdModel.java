package app.nativead;

/**
 * What a loaded native ad shows, as its loader hands it out.
 */
public class AdModel {
}
