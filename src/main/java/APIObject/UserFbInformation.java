package APIObject;

/**
 * The user object that RegistrationFbResponse reads from the reply's "result".
 */
public class UserFbInformation {
}
