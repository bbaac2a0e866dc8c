package util

/**
 * cleanText, with every run of whitespace (line breaks included) folded into one space.
 */
fun normalizeText(text: String?): String? =
    cleanText(text)?.replace(Regex("\\s+"), " ")
