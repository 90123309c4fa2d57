/*
 * Reports an Int position with startX and endX, or a no-argument ClickMenu event.
 */
package com.veldetix.jijia.interfacejijia

interface LoctionPostionCallBack {
    fun LocationPostion(position: Int,startX:Int,endX:Int)
    fun ClickMenu()
}
