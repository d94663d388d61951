/*
 * Lazily walks a file tree from start, one File per step. The iterator keeps a stack of nodes, one
 * for each directory being read. b asks the top node for its next file, pops nodes that are
 * exhausted, and pushes a new node for each subdirectory it meets. Each directory is therefore
 * reported by its own node. Bottom-up nodes report a directory after its children, and top-down
 * nodes before them. With the only constructor shown, direction is always BOTTOM_UP. A start that
 * is a plain file yields just that file, and a start that is neither a file nor a directory yields
 * nothing.
 */
package util.io;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.collections.b_2;
import app.collections2.k_2;
import vb.e_2;

public final class FileTreeWalk implements e_2<File> {

    @Override
    public final Iterator<File> iterator() {
        return new FileTreeIterator();
    }

    public final class FileTreeIterator extends b_2<File> {
        public final ArrayDeque<FileNode> stack;

        // Finds the next file of the walk; sets the iterator's state to 1 with a value, or 2 when done.
        @Override
        public final void b() {
            File nextFile;
            while (true) {
                FileNode top = stack.peek();
                // An empty stack ends the walk.
                if (top == null) {
                    nextFile = null;
                    break;
                }

                nextFile = top.nextFile();
                if (nextFile == null) {
                    // An exhausted node is popped so the walk resumes in its parent directory.
                    stack.pop();
                } else {
                    // A node's own root, or any non-directory, is returned as it is. Any other
                    // directory is pushed as a new node, so its own node reports it.
                    if (nextFile.equals(top.root) || !nextFile.isDirectory()) {
                        break;
                    }

                    // If the stack ever reached this size, the directory would be returned as a
                    // plain entry without being entered.
                    if (stack.size() >= Integer.MAX_VALUE) {
                        break;
                    }
                    stack.push(createNode(nextFile));
                }
            }

            if (nextFile != null) {
                this.b = nextFile;
                this.a = 1;
            } else {
                this.a = 2;
            }
        }

        /**
         * The node type comes from direction's ordinal; any other ordinal throws.
         */
        public final DirectoryNode createNode(File root) {
            switch (direction.ordinal()) {
                case 1:
                    return new BottomUpDirectoryNode(root);

                case 0:
                    return new TopDownDirectoryNode(root);

                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public FileTreeIterator() {

            // This ArrayDeque is used to store the current walk state.
            ArrayDeque<FileNode> stack = new ArrayDeque<>();
            this.stack = stack;

            if (start.isDirectory()) {
                DirectoryNode node = createNode(start);
                stack.push(node);
            } else if (start.isFile()) {
                File rootFile = start;
                k_2.e(rootFile, "rootFile");
                SingleFileNode node = new SingleFileNode(rootFile);
                stack.push(node);
            } else {
                // Neither a file nor a directory: no node is pushed, and the iterator is marked
                // done from the start.
                this.a = 2;
            }
        }

        /**
         * Returns its file once, then null.
         */
        public final class SingleFileNode extends FileNode {
            public boolean visited;

            @Override
            public final File nextFile() {

                if (this.visited) {
                    return null;
                } else {
                    visited = true;
                    return root;
                }
            }

            public SingleFileNode(File file) {
                super(file);
            }
        }


        public final class BottomUpDirectoryNode extends DirectoryNode {
            public boolean rootVisited;
            public File[] children;
            public int childIndex;
            public boolean listFailed;

            /**
             * Example: a directory holding a.txt and sub yields a.txt, then the contents of sub
             * followed by sub itself, and finally the directory.
             */
            @Override
            public final File nextFile() {
                if (!listFailed && this.children == null) {
                    // listFiles is called at most once. A null result sets listFailed, so the
                    // directory is still reported but no children are.
                    children = root.listFiles();

                    if (children == null) {
                        listFailed = true;
                    }
                }

                File[] cs = this.children;
                if (cs != null && childIndex < cs.length) {
                    k_2.b(cs);
                    int i = childIndex;
                    childIndex = i + 1;
                    return cs[i];
                } else if (!rootVisited) {

                    rootVisited = true;
                    return root;
                } else {
                    return null;
                }
            }

            public BottomUpDirectoryNode(File rootDir) {
                super(rootDir);
            }
        }

        /**
         * Returns its root on the first call and then lists children on the next call.
         */
        public final class TopDownDirectoryNode extends DirectoryNode {
            public boolean rootVisited;
            public File[] children;
            public int childIndex;

            @Override
            public final File nextFile() {

                File[] cs;
                if (!rootVisited) {
                    rootVisited = true;
                    return root;
                } else {

                    File[] cs2 = children;
                    if (cs2 != null && childIndex >= cs2.length) {
                        return null;
                    } else {
                        if (children == null) {
                            children = root.listFiles();
                            cs = this.children;

                            // A directory that cannot be listed or is empty returns null right
                            // after its root, so the node is popped and is not asked again.
                            if (cs == null || cs.length == 0) {
                                return null;
                            }
                        }

                        cs2 = children;
                        k_2.b(cs2);
                        int i2 = childIndex;
                        childIndex = i2 + 1;
                        return cs2[i2];
                    }
                }
            }

            public TopDownDirectoryNode(File rootDir) {
                super(rootDir);
            }
        }
    }

    public abstract static class DirectoryNode extends FileNode {

        public DirectoryNode(File rootDir) {
            super(rootDir);
        }
    }

    public abstract static class FileNode {
        public final File root;

        public abstract File nextFile();

        public FileNode(File file) {
            super();
            k_2.e(file, "root");
            this.root = file;
        }
    }


    public final WalkDirection direction;

    public FileTreeWalk(File start) {
        // Every walk built here runs bottom-up.
        WalkDirection direction = WalkDirection.BOTTOM_UP;
        k_2.e(start, "start");

        this.start = start;
        this.direction = direction;
    }

    public final File start;

}
