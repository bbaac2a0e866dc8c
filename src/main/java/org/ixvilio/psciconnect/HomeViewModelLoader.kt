package org.ixvilio.psciconnect

internal class HomeViewModelLoader(
    private val viewModel: HomeViewModel
) {
    /**
     * Every call triggers loadData again; nothing here prevents repeated loads.
     */
    fun start() {
        // Starts loading in the view model's own scope
        viewModel.loadData()
    }
}
