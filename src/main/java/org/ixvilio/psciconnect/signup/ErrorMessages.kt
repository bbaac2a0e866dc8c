/*
 * Keeps every sign-up message as a compile-time constant, so the validation code and the tests
 * compare against identical strings.
 */
package org.ixvilio.psciconnect.signup

/**
 * Texts shown on the sign-up screens. Each validation message names its field's label, which is
 * how the details form clears it when that field is edited.
 */
object ErrorMessages {
    const val ALREADY_REGISTERED_WHATSAPP = "This WhatsApp number is already registered. Please contact support."
    const val COLLEGE_NAME_REQUIRED = "College Name is required"
    const val YEAR_REQUIRED = "Current Year is required"
    /**
     * Matches the 1..5 range that validateRegistrationForm applies to the trimmed year.
     */
    const val YEAR_INVALID = "Year of Study must be a number from 1 to 5"
    const val FULL_NAME_REQUIRED = "Full Name is required"
    const val BRANCH_REQUIRED = "Branch is required"
}
