package app.media.viewmodel

class LoadedCallback(private val viewModel: VideosViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Must be set first, because loadVideos does nothing while contentChanged is false.
        viewModel.contentChanged = true
        viewModel.loadVideos()
    }
}
