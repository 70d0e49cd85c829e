package com.jalriza.chat.db.entity

/**
 * Two tip rows stored as a JSON array. Each row has messageID, sessionID and type set to -1, and
 * time and userID set to 0. Edit the text inside the content values only, and keep the quotes
 * escaped so the string stays valid JSON.
 */
const val CHAT_TIP_JSON =
    "[{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"对方不是你的好友，你正处于临时会话中，如果这是骚扰，你可以 \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"},{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"平台内严禁低俗，防止欺诈等不可控事件的发生，保护您的隐私和财产安全，禁止添加第三方联系方式。如有发现，请立即向平台进行 \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"}]"
/**
 * This has the same two-row shape and sentinel values as CHAT_TIP_JSON. The only difference is the
 * content text.
 */
const val CHAT_ROOM_TIP_JSON =
    "[{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"平台将24小时巡查违规内容，对私下交易、发布广告内容、开展任何金融犯罪的活动等予以严厉处理。如您发现以上不正当行为请向平台举报！共同营造善意、平等、真实的聊天派对氛围。 \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"},{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"平台内严禁低俗，防止欺诈等不可控事件的发生，保护您的隐私和财产安全，禁止添加第三方联系方式。如有发现，请立即向平台进行举报。\",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"}]"

/**
 * Copies every field by hand, in the same order as toGroupChat. A field added to MergerChat must
 * be added here too. Otherwise the SingleChat silently keeps its default for that field. Reference
 * fields are assigned, not cloned.
 */
fun MergerChat.toSingleChat(): SingleChat {
    return SingleChat().also {
        it.isMsgRead = this.isMsgRead
        it.messageID = this.messageID
        it.sessionID = this.sessionID
        it.isFriend = this.isFriend
        it.self = this.self
        it.userID = this.userID
        it.userName = this.userName
        it.type = this.type
        it.time = this.time
        it.showTime = this.showTime
        it.avatar = this.avatar
        it.name = this.name
        it.content = this.content
        it.rollBackContent = this.rollBackContent
        it.image = this.image
        it.emoji = this.emoji
        it.audio = this.audio
        it.isAudioRead = this.isAudioRead
        it.isGifPlayed = this.isGifPlayed
        it.audioTime = this.audioTime
        it.video = this.video
        it.videoTime = this.videoTime
        it.sendState = this.sendState
        it.gift = this.gift
        it.order = this.order
        it.commodity = this.commodity
        it.logistics = this.logistics
        it.note = this.note
        it.voiceCall = this.voiceCall
        it.videoCall = this.videoCall
        it.extraJson = this.extraJson
        it.unReadCount = this.unReadCount
    }
}


/**
 * This mirrors toSingleChat field for field, so keep the two lists in step. A field missing here
 * keeps GroupChat's default.
 */
fun MergerChat.toGroupChat(): GroupChat {
    return GroupChat().also {
        it.isMsgRead = this.isMsgRead
        it.messageID = this.messageID
        it.sessionID = this.sessionID
        it.isFriend = this.isFriend
        it.self = this.self
        it.userID = this.userID
        it.userName = this.userName
        it.type = this.type
        it.time = this.time
        it.showTime = this.showTime
        it.avatar = this.avatar
        it.name = this.name
        it.content = this.content
        it.rollBackContent = this.rollBackContent
        it.image = this.image
        it.emoji = this.emoji
        it.audio = this.audio
        it.isAudioRead = this.isAudioRead
        it.isGifPlayed = this.isGifPlayed
        it.audioTime = this.audioTime
        it.video = this.video
        it.videoTime = this.videoTime
        it.sendState = this.sendState
        it.gift = this.gift
        it.order = this.order
        it.commodity = this.commodity
        it.logistics = this.logistics
        it.note = this.note
        it.voiceCall = this.voiceCall
        it.videoCall = this.videoCall
        it.extraJson = this.extraJson
        it.unReadCount = this.unReadCount
    }
}
