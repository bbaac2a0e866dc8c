/*
 * Looks up string settings by name from a classpath properties resource, and lets JVM system
 * properties override them.
 */
package org.ixvilio.psciconnect

import java.util.Properties

/**
 * The app's settings: the backend API and the content API. The build writes them into
 * psci-config.properties from its own properties; a JVM system property of the same name wins.
 */
object Config {
    private val settings = Properties().apply {
        // If the resource is missing, the settings stay empty and no exception is thrown.
        Config::class.java.getResourceAsStream("/psci-config.properties")?.use { load(it) }
    }

    /**
     * A name found in neither source yields an empty string rather than null.
     */
    private fun setting(name: String): String = System.getProperty(name) ?: settings.getProperty(name, "")

    /**
     * Each getter looks the value up on every access, so a system property set later still takes
     * effect.
     */
    val apiBaseURL: String get() = setting("psci.apiBaseURL")
    val xAPIKey: String get() = setting("psci.xAPIKey")
    val builderAPIURL: String get() = setting("psci.builderAPIURL")
    val builderAPIKey: String get() = setting("psci.builderAPIKey")
}
