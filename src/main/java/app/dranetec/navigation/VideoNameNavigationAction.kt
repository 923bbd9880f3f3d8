package app.dranetec.navigation

import com.elnetec.dranetec.dtos.LocalVideoItem

import app.util.AppUtils

//VideoListFragment
class VideoNameNavigationAction(val parent: VideoListFragment, val video: LocalVideoItem) : () -> Unit {
    override fun invoke() {
        // Navigates from the host's controller, passing the video's display name as movieName.
        AppUtils.findNavController(parent.host).navigate(MainFragmentDirections.ActionManualSearch(video.displayName))
    }
}
