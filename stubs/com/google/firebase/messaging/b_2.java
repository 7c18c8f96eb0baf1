// Stand-in for Firebase Cloud Messaging: the token request channel.
package com.google.firebase.messaging;

public class b_2 {
}
