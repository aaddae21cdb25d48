package filechooser;

/**
 * An activity that can pick files for a page of the ad web view.
 */
public interface FileChooserHost {
}
