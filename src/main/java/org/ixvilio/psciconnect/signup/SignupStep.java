/*
 * The two signup steps, in declaration order: number entry, then user details.
 */
package org.ixvilio.psciconnect.signup;

public enum SignupStep {
    WHATSAPP_NUMBER,
    USER_DETAILS;

}
