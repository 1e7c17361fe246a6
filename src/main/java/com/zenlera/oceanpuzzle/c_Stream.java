/*
 * Abstract byte stream that builds blocking helpers over p_Read and p_Write, which subclasses
 * supply and which may move fewer bytes than asked. p_ReadAll and p_WriteAll loop until the count
 * is met and throw a stream error on a zero or negative return. p_ReadInt and p_WriteInt share the
 * static 4-byte m__tmp buffer, which this class never allocates.
 */
package com.zenlera.oceanpuzzle;

abstract class c_Stream
{
	static c_DataBuffer m__tmp;
	public final c_Stream m_Stream_new(){
		return this;
	}
	public abstract void p_Close();
	public final void p_ReadError(){
		throw new c_StreamReadError().m_StreamReadError_new(this);
	}
	public abstract int p_Read(c_DataBuffer t_buffer,int t_offset,int t_count);
	public final void p_ReadAll(c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Read(t_buffer,t_offset,t_count);
			if(t_n<=0){
				p_ReadError();
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	/**
	 * Reads until p_Read returns zero or less, filling 4096-byte chunks and stacking each full one
	 * before starting another. With 10000 bytes read, two full chunks are stacked and the last
	 * chunk holds 1808 bytes, and all of them go into one 10000-byte buffer.
	 */
	public final c_DataBuffer p_ReadAll2(){
		c_Stack3 t_bufs=new c_Stack3().m_Stack_new();
		c_DataBuffer t_buf=new c_DataBuffer().m_DataBuffer_new(4096,false);
		int t_off=0;
		int t_len=0;
		for(;;){
			int t_n=p_Read(t_buf,t_off,4096-t_off);
			if(t_n<=0){
				break;
			}
			t_off+=t_n;
			t_len+=t_n;
			if(t_off==4096){
				t_off=0;
				t_bufs.p_Push10(t_buf);
				t_buf=new c_DataBuffer().m_DataBuffer_new(4096,false);
			}
		}
		c_DataBuffer t_data=new c_DataBuffer().m_DataBuffer_new(t_len,false);
		t_off=0;
		c_Enumerator15 t_=t_bufs.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_DataBuffer t_tbuf=t_.p_NextObject();
			t_tbuf.p_CopyBytes(0,t_data,t_off,4096);
			t_off+=4096;
			t_tbuf.Discard();
		}
		// The last chunk holds t_len - t_off bytes. When the total is an exact multiple of 4096,
		// t_off equals t_len here and nothing is copied.
		t_buf.p_CopyBytes(0,t_data,t_off,t_len-t_off);
		t_buf.Discard();
		return t_data;
	}
	public final int p_ReadInt(){
		p_ReadAll(m__tmp,0,4);
		return m__tmp.PeekInt(0);
	}
	public final String p_ReadString(int t_count,String t_encoding){
		c_DataBuffer t_buf=new c_DataBuffer().m_DataBuffer_new(t_count,false);
		p_ReadAll(t_buf,0,t_count);
		return t_buf.p_PeekString2(0,t_encoding);
	}
	public final String p_ReadString2(String t_encoding){
		return p_ReadAll2().p_PeekString2(0,t_encoding);
	}
	public final void p_WriteError(){
		throw new c_StreamWriteError().m_StreamWriteError_new(this);
	}
	public abstract int p_Write(c_DataBuffer t_buffer,int t_offset,int t_count);
	public final void p_WriteAll(c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Write(t_buffer,t_offset,t_count);
			if(t_n<=0){
				p_WriteError();
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	public final void p_WriteInt(int t_value){
		m__tmp.PokeInt(0,t_value);
		p_WriteAll(m__tmp,0,4);
	}
	public final void p_WriteString(String t_value,String t_encoding){
		// Reserves three bytes per char as room for the encoded text, then writes only the byte
		// count that p_PokeString returns.
		c_DataBuffer t_buf=new c_DataBuffer().m_DataBuffer_new( t_value.length()*3,false);
		int t_len=t_buf.p_PokeString(0,t_value,t_encoding);
		p_WriteAll(t_buf,0,t_len);
	}
}
