/*
 * Stand-in for the EpMedia FFmpeg JNI wrapper: no native FFmpeg; it does the two commands the app builds
 * (a still image looped into a GIF via javax.imageio, or into an H.264 MP4 via jcodec) on the JVM.
 */
package Jni;

import VideoHandle.OnEditorListener;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Locale;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.FileImageOutputStream;
import javax.imageio.stream.ImageOutputStream;

import org.jcodec.api.awt.AWTSequenceEncoder;

public class FFmpegCmd {

    private static final int GIF_FPS = 10;
    private static final int MP4_FPS = 5;

    private FFmpegCmd() {
    }

    /**
     * The real wrapper hands the whole command to native FFmpeg; this stub reads only -i, -t and a
     * plain scale in -vf, never uses the duration argument, and reports progress once, as 1, just
     * before success.
     */
    public static void exec(String[] cmds, long duration, OnEditorListener listener) {
        File output = null;
        boolean writing = false;
        boolean ok = false;
        try {
            String input = valueAfter(cmds, "-i", null);
            String seconds = valueAfter(cmds, "-t", "1");
            output = new File(cmds[cmds.length - 1]);
            BufferedImage source = input == null ? null : ImageIO.read(new File(input));
            if (source != null) {
                String name = output.getName().toLowerCase(Locale.ROOT);
                float length = Float.parseFloat(seconds);
                BufferedImage frame = scale(source, valueAfter(cmds, "-vf", ""));
                if (name.endsWith(".gif")) {
                    writing = true;
                    writeGif(frame, frameCount(length, GIF_FPS), output);
                    ok = true;
                } else if (name.endsWith(".mp4")) {
                    writing = true;
                    writeMp4(frame, frameCount(length, MP4_FPS), output);
                    ok = true;
                }
            }
        } catch (Throwable t) {
            // any error, even a missing class or out of memory, is reported as onFailure below
        }
        if (!ok && writing) {
            output.delete();
        }
        if (listener != null) {
            if (ok) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
    }

    private static String valueAfter(String[] cmds, String option, String fallback) {
        for (int i = 0; i < cmds.length - 1; i++) {
            if (option.equals(cmds[i])) {
                return cmds[i + 1];
            }
        }
        return fallback;
    }

    private static int frameCount(float seconds, int fps) {
        return Math.max(1, Math.round(seconds * fps));
    }

    /* The size of a "scale=W:H" filter when both are plain numbers, else the input size made even. */
    private static BufferedImage scale(BufferedImage source, String filters) {
        int width = Math.max(2, source.getWidth() / 2 * 2);
        int height = Math.max(2, source.getHeight() / 2 * 2);
        for (String filter : filters.split(",")) {
            if (filter.startsWith("scale=")) {
                String[] size = filter.substring("scale=".length()).split(":");
                // FFmpeg's scale filter also takes expressions such as -1 or iw/2; this stub
                // ignores such a scale and keeps the input size made even, so 723 x 1283 gives 722
                // x 1282.
                if (size.length == 2 && size[0].matches("\\d+") && size[1].matches("\\d+")) {
                    width = Math.max(1, Integer.parseInt(size[0]));
                    height = Math.max(1, Integer.parseInt(size[1]));
                }
            }
        }
        BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        return frame;
    }

    private static void writeGif(BufferedImage frame, int frames, File output) throws Exception {
        ImageWriter writer = ImageIO.getImageWritersBySuffix("gif").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        IIOMetadata metadata = writer.getDefaultImageMetadata(new ImageTypeSpecifier(frame), param);
        String format = metadata.getNativeMetadataFormatName();
        IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(format);

        IIOMetadataNode control = child(root, "GraphicControlExtension");
        control.setAttribute("disposalMethod", "none");
        control.setAttribute("userInputFlag", "FALSE");
        control.setAttribute("transparentColorFlag", "FALSE");
        control.setAttribute("delayTime", String.valueOf(100 / GIF_FPS));
        control.setAttribute("transparentColorIndex", "0");

        IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
        loop.setAttribute("applicationID", "NETSCAPE");
        loop.setAttribute("authenticationCode", "2.0");
        loop.setUserObject(new byte[] {1, 0, 0});
        child(root, "ApplicationExtensions").appendChild(loop);
        metadata.setFromTree(format, root);

        output.delete();
        try (ImageOutputStream out = new FileImageOutputStream(output)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (int i = 0; i < frames; i++) {
                writer.writeToSequence(new IIOImage(frame, null, metadata), param);
            }
            writer.endWriteSequence();
        } finally {
            writer.dispose();
        }
    }

    private static IIOMetadataNode child(IIOMetadataNode parent, String name) {
        for (int i = 0; i < parent.getLength(); i++) {
            if (name.equals(parent.item(i).getNodeName())) {
                return (IIOMetadataNode) parent.item(i);
            }
        }
        IIOMetadataNode node = new IIOMetadataNode(name);
        parent.appendChild(node);
        return node;
    }

    private static void writeMp4(BufferedImage frame, int frames, File output) throws Exception {
        AWTSequenceEncoder encoder = AWTSequenceEncoder.createSequenceEncoder(output, MP4_FPS);
        for (int i = 0; i < frames; i++) {
            encoder.encodeImage(frame);
        }
        encoder.finish();
    }
}
