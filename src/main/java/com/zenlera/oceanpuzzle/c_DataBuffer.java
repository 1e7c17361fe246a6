/*
 * Wraps a byte buffer with bulk copy, array read and write, and string encode and decode helpers,
 * all built on single-byte PeekByte, PokeByte and Length. Each bulk method shrinks its count so it
 * stops at the end of both source and destination rather than running past them. Strings are read
 * and written as UTF-8 (1 to 3 bytes per character) or ASCII, and any other encoding name raises
 * an error.
 */
package com.zenlera.oceanpuzzle;

class c_DataBuffer extends BBDataBuffer{
    c_DataBuffer() {
    }
    /**
     * Allocation failure is reported as a fatal error; on success the same instance is returned
     * for chaining.
     */
    public final c_DataBuffer m_DataBuffer_new(int t_length,boolean t_direct){
        if(!this._New(t_length,t_direct)){
            bb_std_lang.error("Allocate DataBuffer failed");
        }
        return this;
    }
    public final c_DataBuffer m_DataBuffer_new2(){
        return this;
    }
    /**
     * Count is clamped to both buffers, e.g. source length 10, address 8, count 5 gives count 2.
     */
    public final void p_CopyBytes(int t_address,c_DataBuffer t_dst,int t_dstaddress,int t_count){
        if(t_address+t_count>Length()){
            t_count=Length()-t_address;
        }
        if(t_dstaddress+t_count>t_dst.Length()){
            t_count=t_dst.Length()-t_dstaddress;
        }
        // The copy direction handles overlap within one buffer: copying bytes 0..3 to 2..5 forward
        // would overwrite bytes 2 and 3 before reading them, so a later destination copies from
        // the end instead.
        if(t_dstaddress<=t_address){
            for(int t_i=0;t_i<t_count;t_i=t_i+1){
                t_dst.PokeByte(t_dstaddress+t_i,PeekByte(t_address+t_i));
            }
        }else{
            for(int t_i2=t_count-1;t_i2>=0;t_i2=t_i2+-1){
                t_dst.PokeByte(t_dstaddress+t_i2,PeekByte(t_address+t_i2));
            }
        }
    }
    public final void p_PeekBytes(int t_address,int[] t_bytes,int t_offset,int t_count){
        if(t_address+t_count>Length()){
            t_count=Length()-t_address;
        }
        if(t_offset+t_count>bb_std_lang.length(t_bytes)){
            t_count=bb_std_lang.length(t_bytes)-t_offset;
        }
        for(int t_i=0;t_i<t_count;t_i=t_i+1){
            t_bytes[t_offset+t_i]=PeekByte(t_address+t_i);
        }
    }
    public final int[] p_PeekBytes2(int t_address,int t_count){
        if(t_address+t_count>Length()){
            t_count=Length()-t_address;
        }
        // The array is sized to the clamped count, so reading near the end returns fewer elements.
        int[] t_bytes=new int[t_count];
        p_PeekBytes(t_address,t_bytes,0,t_count);
        return t_bytes;
    }
    public final String p_PeekString(int t_address,int t_count,String t_encoding){
        String t_2=t_encoding;
        if(t_2.compareTo("utf8")==0){
            int t_i=0;
            boolean t_err=false;
            int[] t_p=p_PeekBytes2(t_address,t_count);
            int t_e=bb_std_lang.length(t_p);
            // Each character uses at least one byte, so the byte count is an upper bound; the
            // unused tail is trimmed below.
            int[] t_q=new int[t_e];
            int t_j=0;
            while(t_i<t_e){
                // Masking to the low 8 bits treats each byte as 0 to 255 whatever sign PeekByte
                // returns.
                int t_c=t_p[t_i]&255;
                t_i+=1;
                if((t_c&128)!=0){
                    if((t_c&224)==192){
                        if(t_i>=t_e || (t_p[t_i]&192)!=128){
                            t_err=true;
                            break;
                        }
                        // Two-byte form, e.g. bytes 195 and 169 give (3<<6)|41 = 233.
                        t_c=(t_c&31)<<6|t_p[t_i]&63;
                        t_i+=1;
                    }else{
                        // A three-byte lead needs two continuation bytes, each matching 10xxxxxx.
                        if((t_c&240)==224){
                            if(t_i+1<t_e && (t_p[t_i]&192)==128 && (t_p[t_i+1]&192)==128){
                                t_c=(t_c&15)<<12|(t_p[t_i]&63)<<6|t_p[t_i+1]&63;
                                t_i+=2;
                            }else{
                                t_err=true;
                                break;
                            }
                        }else{
                            // Any other lead byte, such as a stray continuation byte or a
                            // four-byte lead, is treated as malformed.
                            t_err=true;
                            break;
                        }
                    }
                }
                t_q[t_j]=t_c;
                t_j+=1;
            }
            if(t_err){
                // On any malformed sequence the whole read falls back to one character per raw
                // byte value.
                return bb_std_lang.fromChars(t_p);
            }
            if(t_j<t_e){
                t_q=(int[])bb_std_lang.sliceArray(t_q,0,t_j);
            }
            return bb_std_lang.fromChars(t_q);
        }else{
            if(t_2.compareTo("ascii")==0){
                int[] t_p2=p_PeekBytes2(t_address,t_count);
                for(int t_i2=0;t_i2<bb_std_lang.length(t_p2);t_i2=t_i2+1){
                    // Bytes above 127 become characters 128 to 255, not an error.
                    t_p2[t_i2]&=255;
                }
                return bb_std_lang.fromChars(t_p2);
            }else{
                bb_std_lang.error("Invalid string encoding:"+t_encoding);
                return "";
            }
        }
    }
    public final String p_PeekString2(int t_address,String t_encoding){
        // Reads from t_address to the end of the buffer.
        return p_PeekString(t_address,Length()-t_address,t_encoding);
    }
    public final void p_PokeBytes(int t_address,int[] t_bytes,int t_offset,int t_count){
        if(t_address+t_count>Length()){
            t_count=Length()-t_address;
        }
        if(t_offset+t_count>bb_std_lang.length(t_bytes)){
            t_count=bb_std_lang.length(t_bytes)-t_offset;
        }
        for(int t_i=0;t_i<t_count;t_i=t_i+1){
            PokeByte(t_address+t_i,t_bytes[t_offset+t_i]);
        }
    }
    /**
     * Returns the encoded byte count; the scratch array allows 3 bytes per character, the most
     * this encoder emits.
     */
    public final int p_PokeString(int t_address,String t_str,String t_encoding){
        String t_2=t_encoding;
        if(t_2.compareTo("utf8")==0){
            int t_i=0;
            int[] t_p=bb_std_lang.toChars(t_str);
            int t_e=bb_std_lang.length(t_p);
            int[] t_q=new int[t_e*3];
            int t_j=0;
            while(t_i<t_e){
                // Each 16-bit unit is encoded alone, e.g. 233 gives 233>>6|192 = 195, then
                // 233&63|128 = 169.
                int t_c=t_p[t_i]&65535;
                t_i+=1;
                if(t_c<128){
                    t_q[t_j]=t_c;
                    t_j+=1;
                }else{
                    if(t_c<2048){
                        t_q[t_j]=t_c>>6|192;
                        t_q[t_j+1]=t_c&63|128;
                        t_j+=2;
                    }else{
                        t_q[t_j]=t_c>>12|224;
                        t_q[t_j+1]=t_c>>6&63|128;
                        t_q[t_j+2]=t_c&63|128;
                        t_j+=3;
                    }
                }
            }
            // PokeBytes may clamp at the buffer end, but the returned value is still the full
            // encoded length.
            p_PokeBytes(t_address,t_q,0,t_j);
            return t_j;
        }else{
            if(t_2.compareTo("ascii")==0){
                int[] t_p2=bb_std_lang.toChars(t_str);
                p_PokeBytes(t_address,t_p2,0,t_str.length());
                return t_str.length();
            }else{
                bb_std_lang.error("Invalid string encoding:"+t_encoding);
                return 0;
            }
        }
    }
}
