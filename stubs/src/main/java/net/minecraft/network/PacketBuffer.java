/* Stand-in for the host: Minecraft 1.7.10's packet buffer, a ByteBuf that hands every call to the buffer it wraps
 * and adds Minecraft's strings and NBT compounds. */
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufProcessor;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer extends ByteBuf
{
    private final ByteBuf field_150794_a;

    public PacketBuffer(ByteBuf wrapped)
    {
        this.field_150794_a = wrapped;
    }

    public void func_150787_b(int value)
    {
        while ((value & -128) != 0)
        {
            this.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        this.writeByte(value);
    }

    /**
     * Reads 7-bit groups for as long as the high bit is set, with no length limit, whereas the
     * real buffer throws a RuntimeException once a VarInt runs past 5 bytes; beyond that, Java
     * wraps shifts of 35 or more (35 acts as 3), so stray bits land in the low end of the result.
     */
    public int func_150792_a()
    {
        int value = 0;
        int shift = 0;
        byte next;
        do
        {
            next = this.readByte();
            value |= (next & 127) << shift;
            shift += 7;
        }
        while ((next & 128) != 0);
        return value;
    }

    public void func_150785_a(String string) throws IOException
    {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767)
        {
            throw new IOException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
        }
        this.func_150787_b(bytes.length);
        this.writeBytes(bytes);
    }

    public String func_150789_c(int maxLength) throws IOException
    {
        int length = this.func_150792_a();
        if (length > maxLength * 4 || length < 0)
        {
            throw new IOException("The received encoded string buffer length is not valid: " + length);
        }
        byte[] bytes = new byte[length];
        this.readBytes(bytes);
        String string = new String(bytes, StandardCharsets.UTF_8);
        if (string.length() > maxLength)
        {
            throw new IOException("The received string length is longer than maximum allowed (" + string.length() + " > " + maxLength + ")");
        }
        return string;
    }

    public void func_150786_a(NBTTagCompound tag) throws IOException
    {
        if (tag == null)
        {
            this.writeShort(-1);
            return;
        }
        // Writes the compound uncompressed, whereas the real buffer gzips it with
        // CompressedStreamTools and writes the compressed length, so these bytes differ from real
        // packets though the -1 null marker is the same.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NBTTagCompound.writeTo(tag, new DataOutputStream(bytes));
        this.writeShort(bytes.size());
        this.writeBytes(bytes.toByteArray());
    }

    public NBTTagCompound func_150793_b() throws IOException
    {
        short length = this.readShort();
        if (length < 0)
        {
            return null;
        }
        // Reads raw, uncompressed bytes with no size limit, whereas the real buffer gunzips them
        // and caps the decoded data with a size tracker.
        byte[] bytes = new byte[length];
        this.readBytes(bytes);
        return NBTTagCompound.readFrom(new DataInputStream(new ByteArrayInputStream(bytes)));
    }

    public int capacity()
    {
        return this.field_150794_a.capacity();
    }

    public ByteBuf capacity(int arg0)
    {
        return this.field_150794_a.capacity(arg0);
    }

    public int maxCapacity()
    {
        return this.field_150794_a.maxCapacity();
    }

    public ByteBufAllocator alloc()
    {
        return this.field_150794_a.alloc();
    }

    public java.nio.ByteOrder order()
    {
        return this.field_150794_a.order();
    }

    public ByteBuf order(java.nio.ByteOrder arg0)
    {
        return this.field_150794_a.order(arg0);
    }

    public ByteBuf unwrap()
    {
        return this.field_150794_a.unwrap();
    }

    public boolean isDirect()
    {
        return this.field_150794_a.isDirect();
    }

    public int readerIndex()
    {
        return this.field_150794_a.readerIndex();
    }

    public ByteBuf readerIndex(int arg0)
    {
        return this.field_150794_a.readerIndex(arg0);
    }

    public int writerIndex()
    {
        return this.field_150794_a.writerIndex();
    }

    public ByteBuf writerIndex(int arg0)
    {
        return this.field_150794_a.writerIndex(arg0);
    }

    public ByteBuf setIndex(int arg0, int arg1)
    {
        return this.field_150794_a.setIndex(arg0, arg1);
    }

    public int readableBytes()
    {
        return this.field_150794_a.readableBytes();
    }

    public int writableBytes()
    {
        return this.field_150794_a.writableBytes();
    }

    public int maxWritableBytes()
    {
        return this.field_150794_a.maxWritableBytes();
    }

    public boolean isReadable()
    {
        return this.field_150794_a.isReadable();
    }

    public boolean isReadable(int arg0)
    {
        return this.field_150794_a.isReadable(arg0);
    }

    public boolean isWritable()
    {
        return this.field_150794_a.isWritable();
    }

    public boolean isWritable(int arg0)
    {
        return this.field_150794_a.isWritable(arg0);
    }

    public ByteBuf clear()
    {
        return this.field_150794_a.clear();
    }

    public ByteBuf markReaderIndex()
    {
        return this.field_150794_a.markReaderIndex();
    }

    public ByteBuf resetReaderIndex()
    {
        return this.field_150794_a.resetReaderIndex();
    }

    public ByteBuf markWriterIndex()
    {
        return this.field_150794_a.markWriterIndex();
    }

    public ByteBuf resetWriterIndex()
    {
        return this.field_150794_a.resetWriterIndex();
    }

    public ByteBuf discardReadBytes()
    {
        return this.field_150794_a.discardReadBytes();
    }

    public ByteBuf discardSomeReadBytes()
    {
        return this.field_150794_a.discardSomeReadBytes();
    }

    public ByteBuf ensureWritable(int arg0)
    {
        return this.field_150794_a.ensureWritable(arg0);
    }

    public int ensureWritable(int arg0, boolean arg1)
    {
        return this.field_150794_a.ensureWritable(arg0, arg1);
    }

    public boolean getBoolean(int arg0)
    {
        return this.field_150794_a.getBoolean(arg0);
    }

    public byte getByte(int arg0)
    {
        return this.field_150794_a.getByte(arg0);
    }

    public short getUnsignedByte(int arg0)
    {
        return this.field_150794_a.getUnsignedByte(arg0);
    }

    public short getShort(int arg0)
    {
        return this.field_150794_a.getShort(arg0);
    }

    public int getUnsignedShort(int arg0)
    {
        return this.field_150794_a.getUnsignedShort(arg0);
    }

    public int getMedium(int arg0)
    {
        return this.field_150794_a.getMedium(arg0);
    }

    public int getUnsignedMedium(int arg0)
    {
        return this.field_150794_a.getUnsignedMedium(arg0);
    }

    public int getInt(int arg0)
    {
        return this.field_150794_a.getInt(arg0);
    }

    public long getUnsignedInt(int arg0)
    {
        return this.field_150794_a.getUnsignedInt(arg0);
    }

    public long getLong(int arg0)
    {
        return this.field_150794_a.getLong(arg0);
    }

    public char getChar(int arg0)
    {
        return this.field_150794_a.getChar(arg0);
    }

    public float getFloat(int arg0)
    {
        return this.field_150794_a.getFloat(arg0);
    }

    public double getDouble(int arg0)
    {
        return this.field_150794_a.getDouble(arg0);
    }

    public ByteBuf getBytes(int arg0, ByteBuf arg1)
    {
        return this.field_150794_a.getBytes(arg0, arg1);
    }

    public ByteBuf getBytes(int arg0, ByteBuf arg1, int arg2)
    {
        return this.field_150794_a.getBytes(arg0, arg1, arg2);
    }

    public ByteBuf getBytes(int arg0, ByteBuf arg1, int arg2, int arg3)
    {
        return this.field_150794_a.getBytes(arg0, arg1, arg2, arg3);
    }

    public ByteBuf getBytes(int arg0, byte[] arg1)
    {
        return this.field_150794_a.getBytes(arg0, arg1);
    }

    public ByteBuf getBytes(int arg0, byte[] arg1, int arg2, int arg3)
    {
        return this.field_150794_a.getBytes(arg0, arg1, arg2, arg3);
    }

    public ByteBuf getBytes(int arg0, java.nio.ByteBuffer arg1)
    {
        return this.field_150794_a.getBytes(arg0, arg1);
    }

    public ByteBuf getBytes(int arg0, java.io.OutputStream arg1, int arg2) throws java.io.IOException
    {
        return this.field_150794_a.getBytes(arg0, arg1, arg2);
    }

    public int getBytes(int arg0, java.nio.channels.GatheringByteChannel arg1, int arg2) throws java.io.IOException
    {
        return this.field_150794_a.getBytes(arg0, arg1, arg2);
    }

    public ByteBuf setBoolean(int arg0, boolean arg1)
    {
        return this.field_150794_a.setBoolean(arg0, arg1);
    }

    public ByteBuf setByte(int arg0, int arg1)
    {
        return this.field_150794_a.setByte(arg0, arg1);
    }

    public ByteBuf setShort(int arg0, int arg1)
    {
        return this.field_150794_a.setShort(arg0, arg1);
    }

    public ByteBuf setMedium(int arg0, int arg1)
    {
        return this.field_150794_a.setMedium(arg0, arg1);
    }

    public ByteBuf setInt(int arg0, int arg1)
    {
        return this.field_150794_a.setInt(arg0, arg1);
    }

    public ByteBuf setLong(int arg0, long arg1)
    {
        return this.field_150794_a.setLong(arg0, arg1);
    }

    public ByteBuf setChar(int arg0, int arg1)
    {
        return this.field_150794_a.setChar(arg0, arg1);
    }

    public ByteBuf setFloat(int arg0, float arg1)
    {
        return this.field_150794_a.setFloat(arg0, arg1);
    }

    public ByteBuf setDouble(int arg0, double arg1)
    {
        return this.field_150794_a.setDouble(arg0, arg1);
    }

    public ByteBuf setBytes(int arg0, ByteBuf arg1)
    {
        return this.field_150794_a.setBytes(arg0, arg1);
    }

    public ByteBuf setBytes(int arg0, ByteBuf arg1, int arg2)
    {
        return this.field_150794_a.setBytes(arg0, arg1, arg2);
    }

    public ByteBuf setBytes(int arg0, ByteBuf arg1, int arg2, int arg3)
    {
        return this.field_150794_a.setBytes(arg0, arg1, arg2, arg3);
    }

    public ByteBuf setBytes(int arg0, byte[] arg1)
    {
        return this.field_150794_a.setBytes(arg0, arg1);
    }

    public ByteBuf setBytes(int arg0, byte[] arg1, int arg2, int arg3)
    {
        return this.field_150794_a.setBytes(arg0, arg1, arg2, arg3);
    }

    public ByteBuf setBytes(int arg0, java.nio.ByteBuffer arg1)
    {
        return this.field_150794_a.setBytes(arg0, arg1);
    }

    public int setBytes(int arg0, java.io.InputStream arg1, int arg2) throws java.io.IOException
    {
        return this.field_150794_a.setBytes(arg0, arg1, arg2);
    }

    public int setBytes(int arg0, java.nio.channels.ScatteringByteChannel arg1, int arg2) throws java.io.IOException
    {
        return this.field_150794_a.setBytes(arg0, arg1, arg2);
    }

    public ByteBuf setZero(int arg0, int arg1)
    {
        return this.field_150794_a.setZero(arg0, arg1);
    }

    public boolean readBoolean()
    {
        return this.field_150794_a.readBoolean();
    }

    public byte readByte()
    {
        return this.field_150794_a.readByte();
    }

    public short readUnsignedByte()
    {
        return this.field_150794_a.readUnsignedByte();
    }

    public short readShort()
    {
        return this.field_150794_a.readShort();
    }

    public int readUnsignedShort()
    {
        return this.field_150794_a.readUnsignedShort();
    }

    public int readMedium()
    {
        return this.field_150794_a.readMedium();
    }

    public int readUnsignedMedium()
    {
        return this.field_150794_a.readUnsignedMedium();
    }

    public int readInt()
    {
        return this.field_150794_a.readInt();
    }

    public long readUnsignedInt()
    {
        return this.field_150794_a.readUnsignedInt();
    }

    public long readLong()
    {
        return this.field_150794_a.readLong();
    }

    public char readChar()
    {
        return this.field_150794_a.readChar();
    }

    public float readFloat()
    {
        return this.field_150794_a.readFloat();
    }

    public double readDouble()
    {
        return this.field_150794_a.readDouble();
    }

    public ByteBuf readBytes(int arg0)
    {
        return this.field_150794_a.readBytes(arg0);
    }

    public ByteBuf readSlice(int arg0)
    {
        return this.field_150794_a.readSlice(arg0);
    }

    public ByteBuf readBytes(ByteBuf arg0)
    {
        return this.field_150794_a.readBytes(arg0);
    }

    public ByteBuf readBytes(ByteBuf arg0, int arg1)
    {
        return this.field_150794_a.readBytes(arg0, arg1);
    }

    public ByteBuf readBytes(ByteBuf arg0, int arg1, int arg2)
    {
        return this.field_150794_a.readBytes(arg0, arg1, arg2);
    }

    public ByteBuf readBytes(byte[] arg0)
    {
        return this.field_150794_a.readBytes(arg0);
    }

    public ByteBuf readBytes(byte[] arg0, int arg1, int arg2)
    {
        return this.field_150794_a.readBytes(arg0, arg1, arg2);
    }

    public ByteBuf readBytes(java.nio.ByteBuffer arg0)
    {
        return this.field_150794_a.readBytes(arg0);
    }

    public ByteBuf readBytes(java.io.OutputStream arg0, int arg1) throws java.io.IOException
    {
        return this.field_150794_a.readBytes(arg0, arg1);
    }

    public int readBytes(java.nio.channels.GatheringByteChannel arg0, int arg1) throws java.io.IOException
    {
        return this.field_150794_a.readBytes(arg0, arg1);
    }

    public ByteBuf skipBytes(int arg0)
    {
        return this.field_150794_a.skipBytes(arg0);
    }

    public ByteBuf writeBoolean(boolean arg0)
    {
        return this.field_150794_a.writeBoolean(arg0);
    }

    public ByteBuf writeByte(int arg0)
    {
        return this.field_150794_a.writeByte(arg0);
    }

    public ByteBuf writeShort(int arg0)
    {
        return this.field_150794_a.writeShort(arg0);
    }

    public ByteBuf writeMedium(int arg0)
    {
        return this.field_150794_a.writeMedium(arg0);
    }

    public ByteBuf writeInt(int arg0)
    {
        return this.field_150794_a.writeInt(arg0);
    }

    public ByteBuf writeLong(long arg0)
    {
        return this.field_150794_a.writeLong(arg0);
    }

    public ByteBuf writeChar(int arg0)
    {
        return this.field_150794_a.writeChar(arg0);
    }

    public ByteBuf writeFloat(float arg0)
    {
        return this.field_150794_a.writeFloat(arg0);
    }

    public ByteBuf writeDouble(double arg0)
    {
        return this.field_150794_a.writeDouble(arg0);
    }

    public ByteBuf writeBytes(ByteBuf arg0)
    {
        return this.field_150794_a.writeBytes(arg0);
    }

    public ByteBuf writeBytes(ByteBuf arg0, int arg1)
    {
        return this.field_150794_a.writeBytes(arg0, arg1);
    }

    public ByteBuf writeBytes(ByteBuf arg0, int arg1, int arg2)
    {
        return this.field_150794_a.writeBytes(arg0, arg1, arg2);
    }

    public ByteBuf writeBytes(byte[] arg0)
    {
        return this.field_150794_a.writeBytes(arg0);
    }

    public ByteBuf writeBytes(byte[] arg0, int arg1, int arg2)
    {
        return this.field_150794_a.writeBytes(arg0, arg1, arg2);
    }

    public ByteBuf writeBytes(java.nio.ByteBuffer arg0)
    {
        return this.field_150794_a.writeBytes(arg0);
    }

    public int writeBytes(java.io.InputStream arg0, int arg1) throws java.io.IOException
    {
        return this.field_150794_a.writeBytes(arg0, arg1);
    }

    public int writeBytes(java.nio.channels.ScatteringByteChannel arg0, int arg1) throws java.io.IOException
    {
        return this.field_150794_a.writeBytes(arg0, arg1);
    }

    public ByteBuf writeZero(int arg0)
    {
        return this.field_150794_a.writeZero(arg0);
    }

    public int indexOf(int arg0, int arg1, byte arg2)
    {
        return this.field_150794_a.indexOf(arg0, arg1, arg2);
    }

    public int bytesBefore(byte arg0)
    {
        return this.field_150794_a.bytesBefore(arg0);
    }

    public int bytesBefore(int arg0, byte arg1)
    {
        return this.field_150794_a.bytesBefore(arg0, arg1);
    }

    public int bytesBefore(int arg0, int arg1, byte arg2)
    {
        return this.field_150794_a.bytesBefore(arg0, arg1, arg2);
    }

    public int forEachByte(ByteBufProcessor arg0)
    {
        return this.field_150794_a.forEachByte(arg0);
    }

    public int forEachByte(int arg0, int arg1, ByteBufProcessor arg2)
    {
        return this.field_150794_a.forEachByte(arg0, arg1, arg2);
    }

    public int forEachByteDesc(ByteBufProcessor arg0)
    {
        return this.field_150794_a.forEachByteDesc(arg0);
    }

    public int forEachByteDesc(int arg0, int arg1, ByteBufProcessor arg2)
    {
        return this.field_150794_a.forEachByteDesc(arg0, arg1, arg2);
    }

    public ByteBuf copy()
    {
        return this.field_150794_a.copy();
    }

    public ByteBuf copy(int arg0, int arg1)
    {
        return this.field_150794_a.copy(arg0, arg1);
    }

    public ByteBuf slice()
    {
        return this.field_150794_a.slice();
    }

    public ByteBuf slice(int arg0, int arg1)
    {
        return this.field_150794_a.slice(arg0, arg1);
    }

    public ByteBuf duplicate()
    {
        return this.field_150794_a.duplicate();
    }

    public int nioBufferCount()
    {
        return this.field_150794_a.nioBufferCount();
    }

    public java.nio.ByteBuffer nioBuffer()
    {
        return this.field_150794_a.nioBuffer();
    }

    public java.nio.ByteBuffer nioBuffer(int arg0, int arg1)
    {
        return this.field_150794_a.nioBuffer(arg0, arg1);
    }

    public java.nio.ByteBuffer internalNioBuffer(int arg0, int arg1)
    {
        return this.field_150794_a.internalNioBuffer(arg0, arg1);
    }

    public java.nio.ByteBuffer[] nioBuffers()
    {
        return this.field_150794_a.nioBuffers();
    }

    public java.nio.ByteBuffer[] nioBuffers(int arg0, int arg1)
    {
        return this.field_150794_a.nioBuffers(arg0, arg1);
    }

    public boolean hasArray()
    {
        return this.field_150794_a.hasArray();
    }

    public byte[] array()
    {
        return this.field_150794_a.array();
    }

    public int arrayOffset()
    {
        return this.field_150794_a.arrayOffset();
    }

    public boolean hasMemoryAddress()
    {
        return this.field_150794_a.hasMemoryAddress();
    }

    public long memoryAddress()
    {
        return this.field_150794_a.memoryAddress();
    }

    public String toString(java.nio.charset.Charset arg0)
    {
        return this.field_150794_a.toString(arg0);
    }

    public String toString(int arg0, int arg1, java.nio.charset.Charset arg2)
    {
        return this.field_150794_a.toString(arg0, arg1, arg2);
    }

    public int hashCode()
    {
        return this.field_150794_a.hashCode();
    }

    public boolean equals(Object arg0)
    {
        return this.field_150794_a.equals(arg0);
    }

    public int compareTo(ByteBuf arg0)
    {
        return this.field_150794_a.compareTo(arg0);
    }

    public String toString()
    {
        return this.field_150794_a.toString();
    }

    public ByteBuf retain(int arg0)
    {
        return this.field_150794_a.retain(arg0);
    }

    public ByteBuf retain()
    {
        return this.field_150794_a.retain();
    }

    public int refCnt()
    {
        return this.field_150794_a.refCnt();
    }

    public boolean release()
    {
        return this.field_150794_a.release();
    }

    public boolean release(int arg0)
    {
        return this.field_150794_a.release(arg0);
    }
}
