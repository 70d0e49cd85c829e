package preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jalriza.business.data.MediaInfo
import com.jalriza.business.databinding.FragmentMediaPreviewPageBinding
import com.jalriza.business.widget.media.TYPE_IMAGE

/**
 * One page of ImageOrVideoPreviewActivity: a video plays in the player (at once when autoplay is set,
 * else from the play button); an image is shown in its place.
 */
class MediaPreviewFragment : Fragment() {
    private lateinit var binding: FragmentMediaPreviewPageBinding

    companion object {
        fun newInstance(info: MediaInfo) = MediaPreviewFragment().apply {
            arguments = Bundle().apply { putSerializable("Serializable", info) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMediaPreviewPageBinding.inflate(inflater, container, false)
        val info = requireArguments().getSerializable("Serializable") as MediaInfo
        val source = info.localPath.ifEmpty { info.path }
        if (info.type == TYPE_IMAGE) {
            binding.vv.visibility = View.GONE
            binding.ivPlay.visibility = View.GONE
            binding.clBody.addView(ImageView(requireContext()).also { Glide.with(this).load(source).into(it) },
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            binding.vv.setVideoPath(source)
            binding.ivPlay.setOnClickListener {
                it.visibility = View.GONE
                binding.vv.start()
            }
            if (info.autoplay) binding.ivPlay.performClick()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.vv.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.vv.stopPlayback()
    }
}
