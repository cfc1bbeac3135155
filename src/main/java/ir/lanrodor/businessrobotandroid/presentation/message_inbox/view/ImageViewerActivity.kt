/*
 * Shows one image full screen. onCreate inflates the viewer layout and checks that its zoomable
 * picture view exists. It wraps the view in the generated binding, then has Glide load the URL
 * from the "picture" intent extra into it.
 */
package ir.lanrodor.businessrobotandroid.presentation.message_inbox.view

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import ir.lanrodor.businessrobotandroid.databinding.ActivityImageViewerBinding
import ir.lanrodor.businessrobotandroid.R
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings

class ImageViewerActivity: AppCompatActivity() {

    lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_image_viewer, null, false)
        val pictureId = R.id.picture
        // A layout without the picture view stops creation here, and the exception names that
        // view's resource.
        val picture = ViewBindings.findChildViewById(view, pictureId) as PhotoView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(pictureId)
            )
        val root = view as ConstraintLayout
        binding = ActivityImageViewerBinding(root, picture)
        setContentView(root)

        // If the extra is absent, this is null and is passed to Glide unchanged.
        val url = intent.getStringExtra("picture")
        Glide.with(this).load(url).into(binding.picture as PhotoView)
    }
}
