/*
 * Builds an 8-byte PIN block from a PIN and a card number, encrypts it with an RSA public key and
 * returns it as one line of Base64 text. The public encryptedPin drives the chain:
 * pin2PinBlockWithCardNO XORs the blocks from pin2PinBlock and formatPan, the result goes through
 * Hex.encodeHexStr, the key is decoded from Base64 X.509 bytes, and the private encryptedPin does
 * the RSA step. The two block builders catch their own parse errors and return the array as filled
 * so far.
 */
package com.bratenix.core.hxencrypt;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * pin加密
 *
 *
 */
public class Pin {


    private static byte[] encode(byte[] source) throws IOException {
        return Base64Class.encode(source,0);
    }

    /**
     * pin加密
     * @param pin      密码
     * @param pan      卡号
     */
    public static String encryptedPin( String pin , String pan ,String K)  throws Exception {
        // A null or blank PIN or card number returns null rather than throwing.
        if (pin==null||"".equals(pin.trim())||pan==null||"".equals(pan.trim())){
            return null;
        }
        String encryptedPin = "";
        byte[] _encryptedPin ;
        byte[] pin_block;
        try{
            String  clearpinblockStr = Hex.encodeHexStr(pin2PinBlockWithCardNO(pin, pan));
            // The bytes that get encrypted are the default-charset bytes of the hex text, not the
            // raw 8-byte block.
            pin_block=clearpinblockStr.getBytes();
            X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(Base64Class.decode(K,
                    0));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubkey = keyFactory.generatePublic(bobPubKeySpec);

            _encryptedPin = encode(encryptedPin(pubkey, pin_block));

            String firstpinblock = new String(_encryptedPin);
            char[] firstChar = firstpinblock.toCharArray();
            int firstlength = firstChar.length;
            // Carriage returns and line feeds are dropped, so the result is one unbroken line.
            for (int i = 0; i < firstlength; i++) {
                if ((firstChar[i] != 13) && (firstChar[i] != '\n')) {
                    encryptedPin = encryptedPin + firstChar[i];
                }
            }

        }catch( Exception e ){
            throw new Exception("error",e);
        }

        return encryptedPin;
    }




    /**
     * Puts two zero bytes first, then parses the 12 digits just before the last digit as six hex
     * bytes; 1234567890123456 starts at index 3 and gives 00 00 45 67 89 01 23 45.
     */
    private static byte[] formatPan(String accountno)
    {
        int length = accountno.length();
        String tempAccountno = accountno;
        byte[] bytePAN =new byte[8];
        byte zero = 0x00;

        try {
            // Starting 13 places from the end makes the six pairs stop short of the final digit.
            // With a shorter number, substring throws and the remaining bytes stay zero.
            length = length-13;

            bytePAN[0]= zero;
            bytePAN[1]= zero;
            for(int i=2;i<8;i++)
            {
                bytePAN[i] = (byte) Integer.parseInt(tempAccountno.substring(length,length+2),16);
                length= length+2;
            }

        }catch(Exception e){

        }

        return bytePAN;

    }

    /**
     * Stores the PIN length in byte 0, packs the digits two per byte as hex nibbles, closes an odd
     * count with an F nibble and fills the rest with 0xFF. For example, 123456 gives 06 12 34 56
     * FF FF FF FF, and 12345 gives 05 12 34 5F FF FF FF FF.
     */
    private static byte[] pin2PinBlock(String clearpin)
    {
        byte[] key = new byte[8];
        int length = clearpin.length();
        int temp = 0;
        int flag = 0;
        int finalf = 0xFF;
        try {
            key[0] = (byte) Integer.parseInt((new Integer(length)).toString(),10);
            if(length%2 != 0)
            {
                for(int i=1,j=0;j<(length-1);j=j+2,i++)
                {
                    key[i] = (byte) Integer.parseInt(clearpin.substring(j,j+2),16);

                    if(j == (length-3))
                    {
                        temp = (byte) Integer.parseInt(clearpin.substring(length-1)+ "F",16);
                        i=i+1;
                        key[i]= (byte) temp;
                        if(i<7)
                        {
                            for(int k=i+1;k<8;k++)
                            {
                                flag=finalf;
                                key[k]=(byte) flag;
                            }

                        }
                    }
                }
            }else{
                for(int i=1,j=0;j<length;j=j+2,i++)
                {
                    key[i] = (byte) Integer.parseInt(clearpin.substring(j,j+2),16);
                    if(j==(length-2))
                    {
                        if(i<7)
                        {
                            for(int k=i+1;k<8;k++)
                            {
                                flag=finalf;
                                key[k]=(byte) flag;
                            }
                        }
                    }
                }
            }

        }catch(Exception e){

        }
        return key;
    }

    private static byte[] pin2PinBlockWithCardNO(String clearPin, String cardNo)
    {
        byte[] pinByte = pin2PinBlock(clearPin);
        int cardLen  = cardNo.length();
        // 11- and 12-digit numbers are padded with leading zeros to 13 digits, so formatPan starts
        // at index 0.
        if(cardLen == 11){
            cardNo = "00"+cardNo;
        }else if(cardLen == 12){
            cardNo = "0"+cardNo;
        }
        byte[] cardByte = formatPan(cardNo);
        byte[] pinBlock = new byte[8];
        for(int i=0;i<8;i++){
            // Because the first two card bytes are zero, the length byte and the first PIN pair
            // pass through the XOR unchanged.
            pinBlock[i] = (byte) (pinByte[i]^cardByte[i]);
        }
        return pinBlock;
    }

    /**
     * Encrypts the input in chunks of at most the cipher's block size and writes chunk i at offset
     * i times outputSize. A 16-byte input with a larger block size takes one doFinal call. On any
     * failure it prints the stack trace and returns null.
     */
    private static byte[] encryptedPin(PublicKey publicKey, byte[] b)
    {
        byte[] resultBytes = null;
        try {

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            //用公钥加密
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int blockSize = cipher.getBlockSize();
            int outputSize = cipher.getOutputSize(b.length);
            int leavedSize = b.length % blockSize;
            int blocksSize = leavedSize != 0 ? b.length / blockSize + 1 : b.length/ blockSize;
            byte[] raw = new byte[outputSize * blocksSize];
            int i = 0;
            while (b.length - i * blockSize > 0) {
                if (b.length - i * blockSize > blockSize)
                    cipher.doFinal(b, i * blockSize, blockSize, raw, i* outputSize);
                else
                    cipher.doFinal(b, i * blockSize, b.length - i * blockSize,raw, i * outputSize);
                i++;
            }
            resultBytes = raw;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return resultBytes;
    }

}
