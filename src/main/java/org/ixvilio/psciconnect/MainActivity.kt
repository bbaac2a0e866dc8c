/*
 * The app's single activity, which hands its whole UI to Compose in onCreate.
 */
package org.ixvilio.psciconnect

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * The launcher activity: the whole app is one composition under PSCIConnectTheme.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // ThemeContentRecompose wraps the app's root composable. Both helpers return
            // composable lambdas that are invoked immediately.
            ThemeContentRecompose { PSCIConnectAppRecompose()() }()
        }
    }
}
