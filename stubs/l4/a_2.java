// Stand-in for Firebase Realtime Database (a database service): an error the server answered with.
package l4;

public final class a_2 {
    public final String status;
    public final String reason;

    public a_2(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    public static a_2 a(String status, String reason) {
        return new a_2(status, reason);
    }

    @Override
    public String toString() {
        return reason == null ? status : status + ": " + reason;
    }
}
