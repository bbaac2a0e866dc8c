package util

/**
 * Strips the HTML tags and non-breaking spaces the CMS leaves in plain fields and trims the
 * result; null or blank text gives null.
 */
fun cleanText(text: String?): String? =
    text?.replace(Regex("<[^>]*>"), "")
        ?.replace("&nbsp;", " ")
        ?.trim()
        ?.ifEmpty { null }
