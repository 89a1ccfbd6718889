// Stand-in for the consentmanager SDK's CmpConfig / CmpUIConfig / CmpUIStrategy (settings objects).
package net.consentmanager.sdk.consentlayer.model

object CmpConfig {
    var id: String = ""
    var domain: String = ""
    var appName: String = ""
    var language: String = ""
    var maxRetries: Int = 0
    var timeout: Int = 0
    var retryDelay: Int = 0
    var debugMode: Boolean = false
}

object CmpUIConfig {
    // ACTIVITY is honoured by a dialog on the given Activity
    var uiStrategy: CmpUIStrategy = CmpUIStrategy.ACTIVITY
}

enum class CmpUIStrategy { ACTIVITY }
