// Stand-in for the app's API server, used by the tests and the README: a message kept from auth/contactUs.
package stubserver;

public final class ContactMessage {
    public final String userId;
    public final String userEmail;
    public final String userSubject;
    public final String userMsg;
    public final String userName;

    ContactMessage(String userId, String userEmail, String userSubject, String userMsg, String userName) {
        this.userId = userId;
        this.userEmail = userEmail;
        this.userSubject = userSubject;
        this.userMsg = userMsg;
        this.userName = userName;
    }
}
