/*
 * Lets the user pick a contact to receive an image shared into the app through ACTION_SEND, then
 * opens IMChatActivity for that contact. Contacts load once from FriendDBUntils into
 * MessageListAdapter. Tapping a row reads the launching intent and turns its EXTRA_STREAM Uri into
 * a file path through a MediaStore query. It then passes toUserId, toUserName, imagePath and
 * agentMobile to the chat screen in a Bundle.
 */
package com.veldetix.jijia.activity.message

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.db.FriendDBUntils
import com.drarodor.androidbaselibrary.entity.FriendDBInfo
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.message.MessageListAdapter
import kotlinx.android.synthetic.main.activity_sharfile_imlist.*

class SharFileForIMActivtiy : BaseActivity() {
    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("选择联系人")
        rl_share_file.layoutManager=LinearLayoutManager(this)
        var listAdapter = MessageListAdapter()
        rl_share_file.adapter=listAdapter
        // The friend list is read once during setup; later changes to the database do not reach
        // this screen.
        val list:MutableList<FriendDBInfo> =FriendDBUntils.getInstance().loadFriend()
        listAdapter!!.setNewData(list)

        listAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, itemView: View?, position: Int) {
                // Reads the intent that launched this activity, which carries the shared content,
                // not anything tied to the tapped row.
                val intent=intent
                val action=intent.action
                val type=intent.type
                // Only ACTION_SEND with a MIME type is handled; any other launch makes a tap do
                // nothing.
                if(Intent.ACTION_SEND==action&&type!=null){
                    // The stream extra must be present and be a Uri, since the non-null cast
                    // throws otherwise.
                    val imageUri=intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri
                    val path=getRealPathFromURI(imageUri)

                    BaseAndroidUntils.HouseInfoJson = ""
                    val bundle = Bundle()
                    // The tapped row's item is cast to FriendDBInfo, and the same row supplies the
                    // id, name and mobile.
                    bundle.putString("toUserId", (listAdapter!!.getItem(position)!! as FriendDBInfo).uid)
                    bundle.putString("toUserName", (listAdapter!!.getItem(position)!! as FriendDBInfo).nickName)
                    bundle.putString("imagePath",path)
                    bundle.putString("agentMobile", (listAdapter!!.getItem(position)!! as FriendDBInfo).mobile)
                    val chatIntent = Intent(this@SharFileForIMActivtiy, IMChatActivity::class.java)
                    chatIntent.putExtras(bundle)
                    JumpActivity(chatIntent)
                }
            }
        })

    }
    // Asks the content resolver for the MediaStore DATA column of the Uri and returns the first
    // row's value. It returns "" when the query yields no cursor, there are no rows, the column is
    // missing or the value is null.
    private fun getRealPathFromURI(contentUri:Uri):String {
        var data=""
        val proj =arrayOf(MediaStore.Images.Media.DATA)
        val cursor =contentResolver.query(contentUri,proj,null,null,null) ?: return data
        try {
            // Only the first row is read.
            if(cursor.moveToNext()){
                val column_index= cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if(column_index>=0){
                    data=cursor.getString(column_index) ?: ""
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading the column
            // throws.
            cursor.close()
        }
        return data
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_sharfile_imlist
    }
}
