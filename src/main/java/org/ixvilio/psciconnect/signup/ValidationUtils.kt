/*
 * Checks the four details fields in one pass with no side effects, so a caller can run it again on
 * every submit.
 */
package org.ixvilio.psciconnect.signup

/**
 * Local checks of the details form, run before anything is sent.
 */
object ValidationUtils {
    /**
     * Returns one message per failed rule, in field order; an empty list means the form is valid.
     * Values are trimmed first, so " 3 " is a valid year and "   " counts as empty.
     */
    fun validateRegistrationForm(
        collegeName: String,
        yearOfStudy: String,
        fullName: String,
        branchSelection: String
    ): List<String> {
        val errors = mutableListOf<String>()
        if (collegeName.isBlank()) errors.add(ErrorMessages.COLLEGE_NAME_REQUIRED)
        val year = yearOfStudy.trim()
        if (year.isEmpty()) {
            errors.add(ErrorMessages.YEAR_REQUIRED)
        } else if (year.toIntOrNull() !in 1..5) {
            errors.add(ErrorMessages.YEAR_INVALID)
        }
        if (fullName.isBlank()) errors.add(ErrorMessages.FULL_NAME_REQUIRED)
        if (branchSelection.isBlank()) errors.add(ErrorMessages.BRANCH_REQUIRED)
        return errors
    }
}
