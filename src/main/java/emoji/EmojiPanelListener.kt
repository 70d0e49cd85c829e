package emoji

import com.jalriza.business.data.KeyValueEntity

/** What EmojiPanelFragment hands on: an emoji tapped, a GIF emoji chosen (with its key), the backspace. */
interface EmojiPanelListener {
    fun onItemClick(item: KeyValueEntity)
    fun onEmojiSelected(bean: KeyValueEntity, kv: String)
    fun onBackspace(text: String)
}
