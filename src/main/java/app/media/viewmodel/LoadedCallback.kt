/*
 * Forces the view model to reload its videos on each content change.
 */
package app.media.viewmodel

class LoadedCallback(private val viewModel: VideosViewModel) : (Boolean) -> Unit {
    override fun invoke(selfChange: Boolean) {
        // Must be set first, since loadVideos skips the query while this flag is false.
        viewModel.contentChanged = true
        viewModel.loadVideos()
    }
}
