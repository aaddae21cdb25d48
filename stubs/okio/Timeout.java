// Stand-in for okio's Timeout (an outside library; okio's own jar can't serve it: the first commit's okio files replace parts of that library): only its type is named.
package okio;

public class Timeout {
}
