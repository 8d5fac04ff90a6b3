// Stand-in for the Facebook SDK's LoginResult (the SDK is left out of this build): what a
// successful login would hand back (the stand-in LoginManager never succeeds).
package com.facebook.login;

public class LoginResult {
}
