package app.dranetec.navigation

import com.elnetec.dranetec.dtos.LocalVideoItem
import com.elnetec.dranetec.ui.MainFragment

import app.util.AppUtils

class VideoNameNavigationAction(val parent: MainFragment, val video: LocalVideoItem) : () -> Unit {
    override fun invoke() {
        // Navigates from the fragment's controller, passing the video's display name as movieName.
        AppUtils.findNavController(parent).navigate(MainFragmentDirections.ActionManualSearch(video.displayName))
    }
}
