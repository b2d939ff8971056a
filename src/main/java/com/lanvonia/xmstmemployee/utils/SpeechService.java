/*
 * Wraps one process-wide TextToSpeech engine held in a static field: init creates it once,
 * speakText reads aloud through it, and release shuts it down so a later init can create a new
 * one. Setup is asynchronous, since the field is assigned when the constructor returns, before
 * onInit reports, and a failed onInit clears it so later speakText calls only log.
 */
package com.lanvonia.xmstmemployee.utils;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public class SpeechService {

    private static TextToSpeech textToSpeech ;
    public static void init(Activity activity){
        if(textToSpeech==null){
            // 创建TextToSpeech
            textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        //设置语速
                        textToSpeech.setSpeechRate(1.5f);
                        //设置语言
                        int result = textToSpeech.setLanguage(Locale.CHINA);
                        // Any other setLanguage result, such as missing voice data or an
                        // unsupported language, is only logged; the engine stays assigned and
                        // usable.
                        if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                            Log.e(activity.getLocalClassName(), "TTS\u6682\u65f6\u4e0d\u652f\u6301\u8fd9\u79cd\u8bed\u97f3\u7684\u6717\u8bfb\uff01");
                        }
                    } else {
                        textToSpeech = null;
                    }
                }
            });
        }
    }
    
    public static void speakText(String text){
        if(textToSpeech!=null){
            // stop also empties the queue, so despite QUEUE_ADD a new call interrupts current
            // speech and only the new text plays.
            if(textToSpeech.isSpeaking()){
                textToSpeech.stop();
            }
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null);
        }else{
            Log.e("test", "\u8bed\u97f3\u8fd8\u672a\u521d\u59cb\u5316");

        }
    }
    public static void release(){
        if(textToSpeech!=null){
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
