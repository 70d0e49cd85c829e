/*
 * Acts as the Hilt-injected ViewModel for note screens: it turns each UI request into one
 * NoteRepository call and returns the outcome through callbacks supplied by the caller. Every
 * method except updateLocation and updateNoteInfo has the same shape: launch a block, name the
 * repository call in request, pass the result on from onSuccess, and either ignore the failure or
 * pass its errorMsg on from onError. The class also holds state shared by any screens that use the
 * same instance: two paged sources built at construction, StateFlows for note detail, location,
 * visible-user search and selection, and a LiveData copy of the current note.
 */
package com.jalriza.square.viewmodel

import app.util4.launch
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.business.data.UserInfoResult
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.square.data.BlockAuthor
import com.jalriza.square.data.CommentBean
import com.jalriza.square.data.FanFollowItem
import com.jalriza.square.data.NearbyUserResult
import com.jalriza.square.data.NoteVisibleUserResult
import com.jalriza.square.data.Poi
import com.jalriza.square.data.PoiList
import com.jalriza.square.data.VideoItem
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.repository.NoteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hb.PageDragLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.base.BaseViewModel

@HiltViewModel
class NoteViewModel @Inject constructor(val repository: NoteRepository) : BaseViewModel() {

    /**
     * Built once from repository.pagedComments when the ViewModel is created, with viewModelScope
     * passed in, whose coroutines are cancelled when the ViewModel is cleared.
     */
    val shieldNotesSource: PageLoadingSource<NoteItem> = repository.pagedComments(viewModelScope)

    /**
     * Built once from repository.pagedNotes with viewModelScope, like the source above. It is
     * independent of the one-shot blockAuthors request further down.
     */
    val blockAuthorsSource: PageLoadingSource<BlockAuthor> = repository.pagedNotes(viewModelScope)

    /*日志详情 详情页面观察通知*/
    val updateNoteInfoStateFlow = MutableStateFlow<Any?>(null)

    /*更新位置*/
    val updateLocationStateFlow = MutableStateFlow<Any>("")

    /**
     * Holds the last value given to updateNoteInfo. It is written with value, which LiveData only
     * allows on the main thread, so updateNoteInfo must be called from the main thread.
     */
    val updateNoteInfoLiveData = MutableLiveData<NoteItem?>()

    /*可见用户搜索*/
    val visibleUserSearchStateFlow = MutableStateFlow<String?>(null)

    /**
     * (日志可见范围)可见用户状态流
     * 可见用户保存在内存中
     */
    val visibleUserCheckStateFlow = MutableStateFlow<Triple<Int, Int, Boolean>?>(null)

    /*动画bundle*/
    var transitionBundle: Bundle? = Bundle()

    /*下拉关闭页面*/
    var pageDragLiveData: PageDragLiveData = PageDragLiveData()

    /*更新位置*/
    fun updateLocation(city: String) {
        // A StateFlow skips values equal to its current one. Calling updateLocation("A") twice
        // therefore notifies collectors once, and collectors see the initial empty string until
        // the first city arrives.
        viewModelScope.launch {
            updateLocationStateFlow.emit(city)
        }
    }

    /**
     * @param value 更新日志详情
     */
    fun updateNoteInfo(value: NoteItem?) {
        viewModelScope.launch {
            // Wrapping the item in a list means passing null emits listOf(null), which differs
            // from the initial null, so collectors are still notified when the note is cleared.
            // Two lists holding equal NoteItems compare equal, so sending an equal item again is
            // skipped.
            updateNoteInfoStateFlow.emit(listOf(value))
        }
        //将数据注入到主线程
        updateNoteInfoLiveData.value = value
    }

    /**
     * 位置搜索
     */
    fun searchPoi(param: Map<String, String>, onResult: ((PoiList) -> Unit)) {
       // The PoiList from the repository goes to onResult unchanged. onError is empty, so the
       // caller gets no callback when the search fails.
       launch {
            it.request { repository.searchPoi(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
       }
    }


    /*加载附近的位置*/
    fun loadNearPoi(param: Map<String, String>, onResult: (List<Poi>) -> Unit) {
        // Like searchPoi, the caller hears only of success. The nearby list is passed on exactly
        // as the repository returns it.
        launch {
            it.request { repository.loadNearPoi(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }


    /**
     * 搜索附近的人
     */
    fun searchNearbyUser(param: Map<String, String>, onResult: ((NearbyUserResult) -> Unit)) {
        launch {
            it.request { repository.searchNearbyUser(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }

    /**
     * 加载当前日志的评论
     */
    fun loadNoteComments(param: Map<String, String>, success: ((ApiPageResult<CommentBean>) -> Unit), onError: (() -> Unit)?=null) {
        // onError defaults to null and is called with a safe call, so a caller that leaves it out
        // gets nothing on failure.
        launch {
            it.request { repository.loadNoteComments(param) }
            it.onSuccess { result -> success(result) }
            it.onError { onError?.invoke() }
        }
    }

    /**
     * 加载评论回复
     */
    fun loadNoteComments4(param: Map<String, String>, onResult: ((ApiPageResult<CommentBean>) -> Unit)) {
        // This variant has no error callback. loadNoteComments5 does the same request shape but
        // requires one.
        launch {
            it.request { repository.loadNoteComments4(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }

    /**
     * 加载评论回复 带参数
     */
    fun loadNoteComments5(param: Map<String, String>, onResult: ((ApiPageResult<CommentBean>) -> Unit), onError: (() -> Unit)) {
        // Unlike loadNoteComments4, the onError parameter is required and is called on every
        // failure, with no message.
        launch {
            it.request { repository.loadNoteComments5(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { onError() }
        }
    }

    /**
     * 点赞 取消赞
     */
    fun doLikeComment(
        param: Map<String, String>,
        onResult: ((Boolean) -> Unit)
    ) {

        // This call passes true to launch, as do blockUser, loadNoteSettingUsers, likeNote,
        // shieldNote, blockAuthor, setNoteVisibleRang and launchNote. The other methods call
        // launch with no argument.
        launch(true) {
            it.request { repository.doLikeComment(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }

    /*关注回调 取消 关注*/
    fun concernUser(param: Map<String, String>, onSuccess: (Boolean) -> Unit) {
        launch {
            it.request { repository.concernUser(param) }
            it.onSuccess { result -> onSuccess(result) }
            it.onError { }
        }
    }

    /*收藏*/
    fun collectionNote(param: Map<String, String>, onResult: (Boolean) -> Unit){
        launch {
            it.request { repository.collectionNote(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }

    /*用户设置-黑名单-用户列表*/
    fun loadUserFanFollow(
        isConcern: Boolean,
        param: Map<String, String>,
        onSuccess: (ApiPageResult<FanFollowItem>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        launch {
            it.request {
                // isConcern picks which repository list is fetched: true gives blackConcernUser
                // and false gives blackFansUser. Both are called with false as their first
                // argument and the same params.
                if (isConcern) {
                    repository.blackConcernUser(false, params = param)
                } else {
                    repository.blackFansUser(false, params = param)
                }
            }
            it.onSuccess { result -> onSuccess(result) }
            // Only the errorMsg text of the failure reaches the caller, not the error object.
            it.onError { error -> onFailure(error.errorMsg) }
        }
    }

    /*拉黑用户*/
    fun blockUser(param: Map<String, String>, success: (String) -> Unit, error: (String) -> Unit) {
        launch(true) {
            // The String from repository.blockUser goes to success, and a failure's errorMsg goes
            // to error.
            it.request { repository.blockUser(param) }
            it.onSuccess { result -> success(result) }
            it.onError { e -> error(e.errorMsg) }
        }
    }

    /**
     * 获取互动消息主要信息
     */
    fun loadUserInfo(
        param: Map<String, String>,
        onResult: (UserInfoResult) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        launch {
            // As in loadNoteComments, the nullable onError is skipped when absent.
            it.request { repository.loadUserInfo(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { onError?.invoke() }
        }
    }

    /*我的-关注力荐栏*/
    fun loadNoteSettingUsers(param: Map<String, String>, onResult: (NoteVisibleUserResult) -> Unit) {
        launch(true) {
            it.request { repository.loadNoteSettingUsers(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }

    /**
     *  点赞
     */
    fun likeNote(idList: Long, onResult: ((Boolean) -> Unit)) {
        launch(true) {
            // The single Long idList is handed straight to the repository. The Boolean result goes
            // to onResult.
            it.request { repository.likeNote(idList) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }

    /**
     * 访问日志视频或图片
     */
    fun visitNoteVideoOrImage(param: Map<String, String>) {
        // Fire-and-forget: both handlers are empty and the method takes no callback, so nothing
        // comes back to the caller either way.
        launch {
            it.request { repository.visitNoteVideoOrImage(param) }
            it.onSuccess { }
            it.onError { }
        }
    }

    /**
     * 访问用户主页
     */
    fun visitUserHomepage(param: Map<String, String>) {
        // Same fire-and-forget shape as visitNoteVideoOrImage.
        launch {
            it.request { repository.visitUserHomepage(param) }
            it.onSuccess { }
            it.onError { }
        }
    }

    /** 举报 */
    fun requestFeedBack(param: Map<String, String>, onResult: (String) -> Unit) {
        launch {
            it.request { repository.requestFeedBack(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }


    /**
     * 日志详情
     */
    fun noteDetail(
        param: Map<String, String?>,
        onResult: (NoteItem) -> Unit,
        onError: () -> Unit) {
        launch {
            // Unlike most methods here, param allows null values, and they are passed to the
            // repository as they are.
            it.request { repository.noteDetail(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { onError() }
        }
    }
    //话题页-日志详情
    fun noteDetailForTopic(
        param: Map<String, String?>,
        onResult: (NoteItem) -> Unit,
        onError: () -> Unit) {
        launch {
            // Same flow as noteDetail, but through repository.noteDetailForTopic.
            it.request { repository.noteDetailForTopic(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { onError() }
        }
    }

    /*拉黑的日志*/
    fun shieldNote(
        isBlockNote: Boolean,
        param: Map<String, String>,
        onResult: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        launch(true) {
            // isBlockNote is passed through with param unchanged. Any failure sends its errorMsg
            // to onError.
            it.request { repository.shieldNote(isBlockNote, param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { error -> onError(error.errorMsg) }
        }
    }

    /*拉黑作者*/
    fun blockAuthor(
        isBlockAuthor: Boolean,
        param: Map<String, String>,
        successCallback: (String) -> Unit,
        failureCallback: (String) -> Unit
    ) {
        launch(true) {
            // isBlockAuthor is passed through unchanged. successCallback gets the repository's
            // String, and failureCallback gets errorMsg.
            it.request { repository.blockAuthor(isBlockAuthor, param) }
            it.onSuccess { result -> successCallback(result) }
            it.onError { error -> failureCallback(error.errorMsg) }
        }
    }

    /*已拉黑的作者列表*/

    fun blockAuthors(
        param: Map<String, String>,
        onResult: (ApiPageResult<BlockAuthor>) -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            // Fetches one page per call and does not feed blockAuthorsSource. The page goes to the
            // caller's onResult.
            it.request { repository.blockAuthors(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { error -> onError(error.errorMsg) }
        }
    }

    /*加载屏蔽的分享内容*/
    fun loadShieldNotes(
        param: Map<String, String>,
        onResult: (ApiPageResult<NoteItem>) -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            // Also a one-shot page request, separate from shieldNotesSource.
            it.request { repository.loadShieldNotes(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { error -> onError(error.errorMsg) }
        }
    }


    /**
     * 设置-》日志可见范围/具体用户
     */
    fun setNoteVisibleRang(param: Map<String, String>, onResult: ((Any) -> Unit)) {
        launch(true) {
            // The result is typed Any, so the caller gets whatever repository.setNoteVisibleRang
            // returns.
            it.request { repository.setNoteVisibleRang(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }

    /*点评*/
    fun launchComment(
        param: Map<String, String>,
        onResult: ((CommentBean) -> Unit)
    ) {
        launch {
           // The created CommentBean goes to onResult. Failures are ignored.
           it.request { repository.launchComment(param) }
           it.onSuccess { result -> onResult(result) }
           it.onError { }
        }
    }

    /*别的用户的日志*/

    fun loadMoreVideo(url:String, param: Map<String, String>, onResult: (value: ApiPageResult<VideoItem>) -> Unit){
        launch {
            // The endpoint url comes from the caller and goes to the repository together with
            // param.
            it.request { repository.loadMoreVideo(url, param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { }
        }
    }

    /*搜索日志*/
    fun loadNotes(url:String, param: Map<String, String>, onResult: (value: ApiPageResult<NoteItem>) -> Unit,
                   onError: () -> Unit){
        launch {
            // On failure, onError is called with no message, unlike launchNote and deleteNote.
            it.request { repository.loadNotes(url, param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { onError() }
        }
    }

    /**
     * 发布日志
     */
    fun launchNote(
        param: Map<String, String>,
        onResult: ((Int) -> Unit),
        onError: (String) -> Unit
    ) {
        launch(true) {
            // The Int from repository.launchNote goes to onResult, and a failure's errorMsg goes
            // to onError.
            it.request { repository.launchNote(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { error -> onError(error.errorMsg) }
        }
    }

    /*删除日志*/
    fun deleteNote(
        param: Map<String, String>,
        onResult: ((Any) -> Unit),
        onError: (String?) -> Unit
    ) {
        launch {
            // onError takes String?, so the errorMsg passed to it may be null.
            it.request { repository.deleteNote(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { error -> onError(error.errorMsg) }
        }
    }

    /*删除历史*/
    fun deleteNoteBrowseHistories(
        param: Map<String, String>,
        onResult: ((String) -> Unit),
        onError: (String?) -> Unit
    ) {
        launch {
            // Same shape as deleteNote, except that onResult receives a String.
            it.request { repository.deleteNoteBrowseHistories(param) }
            it.onSuccess { result -> onResult(result) }
            it.onError { error -> onError(error.errorMsg) }
        }
    }

}
