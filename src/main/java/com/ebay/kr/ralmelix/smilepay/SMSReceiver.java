/*
 * Receives incoming SMS broadcasts and keeps only messages from four fixed senders. It extracts
 * text with the assigned SmsParser and posts that text, with a card code, into two frames of the
 * common web view. onReceive rebuilds the message from the PDU extras and hands the sender and
 * body to parseSMS. Nothing is posted until the public parser field is set and its messageParser
 * and callback are present.
 */
package com.ebay.kr.ralmelix.smilepay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.ebay.kr.ralmelix.common.CommonWebViewActivity;

import shared.CardType;
import logging.AppLogger;
import shared.SmsParser;

public class SMSReceiver extends BroadcastReceiver
{
  public SmsParser parser = null;

  /**
   * Suppresses the deprecation warning for the single-argument createFromPdu.
   */
  @SuppressWarnings( "deprecation" )
  @Override
  public void onReceive( Context context, Intent intent )
  {

    Bundle bundle = intent.getExtras();
    Object message[] = (Object[])bundle.get( "pdus" );
    if( message != null && message.length > 0 )
    {

      SmsMessage smsMessage[] = new SmsMessage[message.length];
      for( int i = 0; i < message.length; i++ )
      {
        smsMessage[i] = SmsMessage.createFromPdu( (byte[])message[i] );
      }
      String address = "";
      String msg = "";
      // Each pass overwrites address and msg, so only the last PDU's sender and body reach
      // parseSMS; the parts are not concatenated.
      for( SmsMessage currentMessage : smsMessage )
      {
        // 발신 주소
        address = currentMessage.getDisplayOriginatingAddress();
        // 메시지 내용
        msg = currentMessage.getMessageBody();
      }

      parseSMS( address, msg );
    }
  }

  private static String escapeJsString( String value )
  {
    StringBuilder sb = new StringBuilder( value.length() );
    for( int i = 0; i < value.length(); i++ )
    {
      char ch = value.charAt( i );
      if( ( ch >= '0' && ch <= '9' ) || ( ch >= 'A' && ch <= 'Z' ) || ( ch >= 'a' && ch <= 'z' ) || ch == ' ' || ch == ',' )
      {
        sb.append( ch );
      }
      else
      {
        sb.append( "\\u" ).append( String.format( "%04x", (int)ch ) );
      }
    }
    return sb.toString();
  }

  private void parseSMS( String address, String msg )
  {
    // An empty sender, an empty body or an unassigned parser causes the message to be ignored
    // silently; any exception inside the try is only logged.
    if( !TextUtils.isEmpty( address ) && ( !TextUtils.isEmpty( msg ) ) && null != parser )
    {

      try
      {
        SmsParser smsParser = parser;
        if( address == null )
        {
          throw new NullPointerException( "phoneNumber argument is null." );
        }
        if( msg == null )
        {
          throw new NullPointerException( "smsContext argument is null." );
        }
        if( smsParser.messageParser == null )
        {
          throw new NullPointerException( "Parser is null." );
        }

        // only messages from these senders are handled
        if( address.equals( "15447000" ) 
        		|| address.equals( "-" ) 
        		|| address.equals( "15888700" ) 
        		|| address.equals( "15776000" ) 
         )
        {
          // The posted text is the parser's result message, not the raw SMS body; a null result
          // stops here.
          String strMsg = smsParser.messageParser.parse( msg ).message;
          // posted data: type, card type, message
          if( strMsg != null && smsParser.callback != null )
          {

            SmsParser.Callback c = smsParser.callback;
            // Nothing is posted when the host activity has no web view.
            if( CommonWebViewActivity.getWebView( c.host.activity ) != null )
            {

              String type = "GMKT";
              String strCardType = "";
              String message = strMsg;

              if( !TextUtils.isEmpty( message ) )
              {

                try
                {

                  // cardType - String ("CCBC" / "CCSS" / "CCDI" / "CCLG" / Other)
                  CardType cardCode = CommonWebViewActivity.getPaymentHelper( c.host.activity ).state.cardInfo
                      .getCardType();
                  // A null card type, or any failure during the lookup, leaves strCardType empty,
                  // which skips the posting below.
                  if( cardCode == null )
                  {
                    throw new NullPointerException( "argument cardType is null." );
                  }

                  // Four CardType constants map to fixed four-letter codes; any other type yields
                  // an empty code, and nothing is posted.
                  if( cardCode == CardType.BC )
                  {
                    strCardType = "CCBC";
                  }
                  else if( cardCode == CardType.SAMSUNG )
                  {
                    strCardType = "CCSS";
                  }
                  else if( cardCode == CardType.HYUNDAI )
                  {
                    strCardType = "CCDI";
                  }
                  else if( cardCode == CardType.SHINHAN )
                  {
                    strCardType = "CCLG";
                  }
                  else
                  {
                    strCardType = "";
                  }
                }
                catch( Exception e )
                {
                  e.printStackTrace();
                }

                AppLogger.log( "Catch SimplePay Sms = cardType : " + strCardType + ": message : " + message );

                if( !TextUtils.isEmpty( strCardType ) && !TextUtils.isEmpty( message ) )
                {

                  // pass the data to the web page through postMessage
                  final String scriptFunc = String.format( "javascript:document.all.epayViewifrm.contentWindow.postMessage(\"%s,%s,%s\", \"*\")", escapeJsString( type ), escapeJsString( strCardType ),
                      escapeJsString( message ) );
                  CommonWebViewActivity.getWebView( c.host.activity ).loadUrl( scriptFunc );

                  // The same escaped type, card-code and message payload is also posted to a
                  // second frame; both loadUrl calls target the same web view.
                  final String scriptFunc2 = String.format(
                      "javascript:document.all.smilepayFrame.contentWindow.postMessage(\"%s,%s,%s\", \"*\")", escapeJsString( type ), escapeJsString( strCardType ), escapeJsString( message ) );
                  AppLogger.log( "scriptFunc[" + scriptFunc2 + "]" );
                  CommonWebViewActivity.getWebView( c.host.activity ).loadUrl( scriptFunc2 );
                }
              }
            }
          }
        }
      }
      catch( Exception e )
      {
        AppLogger.log( String.format( "SMS Parsing Error : %s", e.getMessage() ) );
      }
    }
  }
}
